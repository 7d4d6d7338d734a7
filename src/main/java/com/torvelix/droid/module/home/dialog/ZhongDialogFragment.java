package com.torvelix.droid.module.home.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;

import com.torvelix.droid.event.NumberedEvent;
import com.torvelix.droid.module.UIHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 体重: two wheels (whole kilograms and tenths); confirming posts NumberedEvent(prefix, suffix, type).
 */
public class ZhongDialogFragment extends WenDialogFragment {

    public static ZhongDialogFragment newInstance(String content) {
        ZhongDialogFragment fragment = new ZhongDialogFragment();
        Bundle args = new Bundle();
        args.putString(UIHelper.CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NumberPicker prefix = picker(30, 150, 50);
        final NumberPicker suffix = picker(0, 9, 0);
        return new AlertDialog.Builder(getActivity())
                .setTitle("体重(kg)")
                .setView(row(prefix, suffix))
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new NumberedEvent(prefix.getValue() + "", suffix.getValue() + "",
                                getArguments().getString(UIHelper.CONTENT)));
                    }
                })
                .create();
    }
}
