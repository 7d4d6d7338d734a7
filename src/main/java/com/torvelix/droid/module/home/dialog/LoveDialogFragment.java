package com.torvelix.droid.module.home.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.torvelix.droid.event.MethodEvent;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.womencare.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 爱爱记录: picking a method posts MethodEvent with the method's 1-based code.
 */
public class LoveDialogFragment extends DialogFragment {

    public static LoveDialogFragment newInstance(String content) {
        LoveDialogFragment fragment = new LoveDialogFragment();
        Bundle args = new Bundle();
        args.putString(UIHelper.CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("避孕措施")
                .setItems(R.array.home_love_method, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new MethodEvent((which + 1) + ""));
                    }
                })
                .create();
    }
}
