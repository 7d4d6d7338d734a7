/*
 * Shows a titled list built from the withe_txt array resource. Tapping an entry posts a WhiteEvent
 * holding that entry's 1-based position as a string; no confirm button is involved.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.torvelix.droid.event.WhiteEvent;
import com.mengdie.womencare.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 白带: picking an entry of withe_txt posts WhiteEvent with its 1-based position.
 */
public class WitheDialogFragment extends DialogFragment {

    public static WitheDialogFragment newInstance(String content) {
        // Reuses the generic helper, so the CONTENT argument is stored the same way as in the
        // number dialogs.
        return WenDialogFragment.with(new WitheDialogFragment(), content);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return create("白带", R.array.withe_txt);
    }

    Object event(String position) {
        return new WhiteEvent(position);
    }

    Dialog create(String title, int items) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based, so the first entry posts "1" and the third posts "3".
                        EventBus.getDefault().post(event((which + 1) + ""));
                    }
                })
                .create();
    }
}
