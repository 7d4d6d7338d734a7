// Stand-in for the loading-dialog library's com.dyhdyh.widget.loading.factory.DialogFactory: makes
// the loading dialog and puts its message in.
package com.dyhdyh.widget.loading.factory;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory {
    Dialog onCreateDialog(Context context);

    void setMessage(Dialog dialog, CharSequence message);
}
