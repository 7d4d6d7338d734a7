// Stand-in for the loading-dialog library's com.dyhdyh.widget.loading.dialog.LoadingDialog:
// make(Context, factory) starts a builder, setMessage and setCancelable set it up, create() makes
// the dialog through the factory (the caller shows it); the static cancel() dismisses the last one
// made.
package com.dyhdyh.widget.loading.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dyhdyh.widget.loading.factory.DialogFactory;

public class LoadingDialog {
    private static Dialog current;
    private final Context context;
    private final DialogFactory factory;
    private CharSequence message;
    private boolean cancelable = true;

    private LoadingDialog(Context context, DialogFactory factory) {
        this.context = context;
        this.factory = factory;
    }

    public static LoadingDialog make(Context context, DialogFactory factory) {
        return new LoadingDialog(context, factory);
    }

    public LoadingDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public LoadingDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public Dialog create() {
        cancel();
        current = factory.onCreateDialog(context);
        factory.setMessage(current, message);
        current.setCancelable(cancelable);
        return current;
    }

    public static void cancel() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
