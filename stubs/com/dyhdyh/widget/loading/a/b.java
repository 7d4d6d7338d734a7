// Stand-in for the loading-dialog library's com.dyhdyh.widget.loading.a.b: a(Context, factory)
// starts a builder, a(message) and a(cancelable) set it up, a() makes the dialog through the factory
// (the caller shows it); the static c() dismisses the last one made.
package com.dyhdyh.widget.loading.a;

import android.app.Dialog;
import android.content.Context;

import com.dyhdyh.widget.loading.factory.LoadingFactory;

public class b {
    private static Dialog current;
    private final Context context;
    private final LoadingFactory factory;
    private CharSequence message;
    private boolean cancelable = true;

    private b(Context context, LoadingFactory factory) {
        this.context = context;
        this.factory = factory;
    }

    public static b a(Context context, LoadingFactory factory) {
        return new b(context, factory);
    }

    public b a(CharSequence message) {
        this.message = message;
        return this;
    }

    public b a(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public Dialog a() {
        c();
        current = factory.onCreateDialog(context);
        factory.setMessage(current, message);
        current.setCancelable(cancelable);
        return current;
    }

    public static void c() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
