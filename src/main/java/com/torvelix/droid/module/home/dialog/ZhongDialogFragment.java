/*
 * A weight picker that reuses the temperature dialog's two wheels and confirm path, changing only
 * the range and the type of event posted.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.torvelix.droid.event.NumberedEvent;

/**
 * 体重: two wheels (whole kilograms and tenths); confirming posts NumberedEvent(prefix, suffix, type).
 */
public class ZhongDialogFragment extends WenDialogFragment {

    public static ZhongDialogFragment newInstance(String content) {
        return with(new ZhongDialogFragment(), content);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kilograms run from 30 to 150, and the tenths wheel starts at 0, so the dialog opens on
        // 50.0.
        return create("体重(kg)", 30, 150, 50, 0);
    }

    @Override
    Object event(String prefix, String suffix, String type) {
        // Overrides the hook, so confirming posts a NumberedEvent with the same three strings.
        return new NumberedEvent(prefix, suffix, type);
    }
}
