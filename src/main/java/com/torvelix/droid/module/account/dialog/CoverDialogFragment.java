/*
 * A dialog that cannot be cancelled, opened after a log-in. Cancel closes the log-in activity. OK
 * first calls cover_data, and only after success posts two events and closes the activity. A
 * failed request leaves the activity open, with the error shown as a toast by BaseCallback.
 */
package com.torvelix.droid.module.account.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.mengdie.womencare.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.event.Author;
import com.torvelix.droid.event.Token;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks after a log-in whether the device's records replace the account's (cover_data), then closes
 * the log-in page.
 */
public class CoverDialogFragment extends DialogFragment {

    public static CoverDialogFragment newInstance() {
        return new CoverDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back and outside taps are ignored, so one of the two buttons always decides whether the
        // page closes.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.profile_cover)
                .setNegativeButton(R.string.profile_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The host activity is the log-in page, so cancelling ends the log-in flow
                        // without covering.
                        getActivity().finish();
                    }
                })
                .setPositiveButton(R.string.profile_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The activity is captured before the request, because the dialog is
                        // dismissed on the click and a detached fragment's getActivity returns
                        // null.
                        final android.app.Activity activity = getActivity();
                        WomanCareApi.coverData(new ResponseCallback<BaseResponse<Void>>() {
                            @Override
                            public void handleResult(BaseResponse<Void> result) {
                                EventBus.getDefault().post(new Author("0"));
                                EventBus.getDefault().post(new Token(""));
                                // The page closes only after the server confirms the cover.
                                activity.finish();
                            }
                        }, "CoverDialogFragment", true);
                    }
                })
                .create();
    }
}
