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
        WenDialogFragment fragment = new WenDialogFragment();
        Bundle args = new Bundle();
        args.putString(UIHelper.CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NumberPicker prefix = picker(35, 42, 36);
        final NumberPicker suffix = picker(0, 9, 5);
        return new AlertDialog.Builder(getActivity())
                .setTitle("体温(°C)")
                .setView(row(prefix, suffix))
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new WenEvent(prefix.getValue() + "", suffix.getValue() + "",
                                getArguments().getString(UIHelper.CONTENT)));
                    }
                })
                .create();
    }

    NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    LinearLayout row(NumberPicker prefix, NumberPicker suffix) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setGravity(Gravity.CENTER);
        TextView dot = new TextView(getActivity());
        dot.setText(".");
        layout.addView(prefix);
        layout.addView(dot);
        layout.addView(suffix);
        return layout;
    }
}
