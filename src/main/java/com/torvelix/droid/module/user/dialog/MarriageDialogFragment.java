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
 * 婚姻状况: posts NamePair("marriage", 1-based position in profile_marriage_txt).
 */
public class MarriageDialogFragment extends DialogFragment {

    public static MarriageDialogFragment newInstance() {
        return new MarriageDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(R.array.profile_marriage_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new NamePair("marriage", (which + 1) + ""));
                    }
                })
                .create();
    }
}
