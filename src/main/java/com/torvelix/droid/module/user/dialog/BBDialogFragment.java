/*
 * Shows a list dialog whose entries come from items(). Tapping one posts a NamePair made of key()
 * and the entry's 1-based position. Subclasses override both hooks to reuse the dialog for other
 * choices.
 */
package com.torvelix.droid.module.user.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.mengdie.womencare.R;
import com.torvelix.droid.event.NamePair;

import org.greenrobot.eventbus.EventBus;

/**
 * 宝宝: the baby's gender, posted as NamePair(key(), 1-based position in items()), here "gender"
 * and profile_gender_txt.
 */
public class BBDialogFragment extends DialogFragment {

    public static BBDialogFragment newInstance() {
        return new BBDialogFragment();
    }

    /**
     * Hook for the array resource that supplies the entries.
     */
    protected int items() {
        return R.array.profile_gender_txt;
    }

    /**
     * Hook for the pair's first value; PeriodActivity's onMessageEvent acts on "gender".
     */
    protected String key() {
        return "gender";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(items(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based, so the second entry posts "2"; PeriodActivity
                        // subtracts one to index profile_gender_txt.
                        EventBus.getDefault().post(new NamePair(key(), (which + 1) + ""));
                    }
                })
                .create();
    }
}
