/*
 * Builds the loading dialog for the dialog factory: a titleless Dialog from dialog_loading whose
 * message line is set later and hidden when empty.
 */
package com.torvelix.droid.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dyhdyh.widget.loading.factory.DialogFactory;
import com.mengdie.womencare.R;

/**
 * The app's loading dialog: a spinner with an optional message below it.
 */
public class CustomLoadingFactory implements DialogFactory {

    @Override
    public Dialog onCreateDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // This must run before setContentView, because a window feature cannot be requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        return dialog;
    }

    @Override
    public void setMessage(Dialog dialog, CharSequence message) {
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_loading_message);
        tvMessage.setText(message);
        // A null or empty message hides the line, so the spinner stands alone.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
