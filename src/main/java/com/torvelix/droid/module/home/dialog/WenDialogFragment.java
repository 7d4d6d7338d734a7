/*
 * Shows a body-temperature picker dialog and posts the chosen value as an event. Two NumberPickers
 * sit side by side with a dot between them, giving a whole part and a tenths digit. When the
 * positive button is pressed, an event is posted with both values as strings plus the CONTENT
 * argument. newInstance stores that argument through with, which subclasses and other dialogs
 * reuse. onCreateDialog passes the range and start values to create, which builds the wheels with
 * picker and lays them out with row; subclasses change the range through create and the event type
 * through event.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.torvelix.droid.event.WenEvent;
import com.torvelix.droid.module.UIHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 体温: two wheels (whole degrees and tenths); confirming posts WenEvent(prefix, suffix, type).
 */
public class WenDialogFragment extends DialogFragment {

    public static WenDialogFragment newInstance(String content) {
        return with(new WenDialogFragment(), content);
    }

    /**
     * Generic so each caller gets its own fragment type back; the stored content becomes the third
     * string of the event posted on confirm.
     */
    static <T extends DialogFragment> T with(T fragment, String content) {
        Bundle args = new Bundle();
        args.putString(UIHelper.CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Whole degrees run from 35 to 42 with 36 preselected, and the tenths wheel starts at 5,
        // so the dialog opens on 36.5.
        return create("体温(°C)", 35, 42, 36, 5);
    }

    /**
     * Called only when the user confirms; the base version wraps the three strings in a WenEvent,
     * and subclasses override it to post another type.
     */
    Object event(String prefix, String suffix, String type) {
        return new WenEvent(prefix, suffix, type);
    }

    /**
     * tenths is only the starting digit of the second wheel, whose range is always 0 to 9.
     */
    Dialog create(String title, int min, int max, int value, int tenths) {
        final NumberPicker prefix = picker(min, max, value);
        final NumberPicker suffix = picker(0, 9, tenths);
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(row(prefix, suffix))
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The wheels are read when the button is pressed, so the event holds their
                        // final positions, e.g. 37 and 2 become "37" and "2"; the arguments must
                        // have been set through with, or getArguments() is null here.
                        EventBus.getDefault().post(event(prefix.getValue() + "", suffix.getValue() + "",
                                getArguments().getString(UIHelper.CONTENT)));
                    }
                })
                .create();
    }

    NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // The value is set after the range, so it is checked against the new min and max rather
        // than the picker's defaults.
        picker.setValue(value);
        return picker;
    }

    LinearLayout row(NumberPicker prefix, NumberPicker suffix) {
        LinearLayout layout = new LinearLayout(getActivity());
        // The views are added left to right, so the whole part stays left of the dot and the
        // tenths to its right; gravity centers the group.
        layout.setGravity(Gravity.CENTER);
        TextView dot = new TextView(getActivity());
        dot.setText(".");
        layout.addView(prefix);
        layout.addView(dot);
        layout.addView(suffix);
        return layout;
    }
}
