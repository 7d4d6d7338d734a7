package com.torvelix.droid.module.home.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.torvelix.droid.event.WhiteEvent;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.womencare.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 白带: picking an entry of withe_txt posts WhiteEvent with its 1-based position.
 */
public class WitheDialogFragment extends DialogFragment {

    public static WitheDialogFragment newInstance(String content) {
        WitheDialogFragment fragment = new WitheDialogFragment();
        Bundle args = new Bundle();
        args.putString(UIHelper.CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("白带")
                .setItems(R.array.withe_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new WhiteEvent((which + 1) + ""));
                    }
                })
                .create();
    }
}
