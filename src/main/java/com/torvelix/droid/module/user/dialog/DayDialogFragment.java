package com.torvelix.droid.module.user.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.NumberPicker;

import com.mengdie.womencare.R;
import com.torvelix.droid.event.NamePair;
import com.torvelix.droid.module.UIHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks a number for a setting: type "day" the period length, "cycle" the cycle length (days),
 * "height" the height (cm), "start"/"end" the days a reminder comes early. The choice is posted as
 * NamePair(type, number); the second form starts at the given number.
 */
public class DayDialogFragment extends DialogFragment {

    public static DayDialogFragment newInstance(String type) {
        return newInstance(type, "");
    }

    public static DayDialogFragment newInstance(String type, String value) {
        return with(new DayDialogFragment(), type, value);
    }

    /**
     * Shared by the subclasses. An empty value makes the picker open at the type's default.
     */
    protected static <T extends DialogFragment> T with(T fragment, String type, String value) {
        Bundle args = new Bundle();
        args.putString(UIHelper.TYPE, type);
        args.putString(UIHelper.CONTENT, value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String type = getArguments().getString(UIHelper.TYPE);
        String value = getArguments().getString(UIHelper.CONTENT);
        // min, max, default
        int[] range = type.equals("day") ? new int[]{2, 14, 5} : type.equals("cycle") ? new int[]{15, 60, 28}
                : type.equals("height") ? new int[]{130, 200, 160} : new int[]{0, 7, 1};
        // Ranges per type: day 2 to 14, default 5; cycle 15 to 60, default 28; height 130 to 200,
        // default 160. Every other type gets 0 to 7, default 1.
        final NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(range[0]);
        picker.setMaxValue(range[1]);
        // A non-empty value must be an integer string, or parseInt throws. The range is set first
        // so that the value lands inside it.
        picker.setValue(value.isEmpty() ? range[2] : Integer.parseInt(value));
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setNegativeButton(R.string.profile_cancel, null)
                .setPositiveButton(R.string.profile_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // type is read once and captured, so the posted key is always the one the
                        // dialog was created with.
                        EventBus.getDefault().post(new NamePair(type, picker.getValue() + ""));
                    }
                })
                .create();
    }
}
