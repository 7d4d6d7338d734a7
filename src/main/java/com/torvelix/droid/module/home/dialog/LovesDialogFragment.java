/*
 * Shows one day's love records in a plain alert. The dialog is created at once with a loading
 * message. The request's callback later replaces that message with one line per record, giving
 * time and name separated by two spaces.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.LoveEntity;
import com.torvelix.droid.module.UIHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The love records of one day (get_love), one line each: time and method.
 */
public class LovesDialogFragment extends DialogFragment {

    public static LovesDialogFragment newInstance(String time) {
        LovesDialogFragment fragment = new LovesDialogFragment();
        Bundle args = new Bundle();
        args.putString(UIHelper.HISTORY_TIME, time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Declared final so the callback can change the message after the dialog is already on
        // screen.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("爱爱记录")
                .setMessage("加载中…")
                .setPositiveButton("确定", null)
                .create();
        Map<String, String> params = new HashMap<>();
        // The day comes from the argument set in newInstance.
        params.put("time", getArguments().getString(UIHelper.HISTORY_TIME));
        WomanCareApi.getLoveList(params, new ResponseCallback<BaseResponse<List<LoveEntity>>>() {
            @Override
            public void handleResult(BaseResponse<List<LoveEntity>> rsp) {
                StringBuilder text = new StringBuilder();
                for (LoveEntity love : rsp.data) {
                    text.append(love.getTime()).append("  ").append(love.getName()).append('\n');
                }
                // trim removes the last newline. An empty response replaces the loading text with
                // an empty message.
                dialog.setMessage(text.toString().trim());
            }
        }, this, AccountModel.getInstance().isLogin());
        // Returned before the request finishes; the message is updated later.
        return dialog;
    }
}
