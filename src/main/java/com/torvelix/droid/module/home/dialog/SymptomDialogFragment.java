/*
 * Lets the user tick symptoms for one day. The dialog is built right away around an empty
 * scrollable column. The request's callback then fills that column with one checkbox per catalogue
 * entry, ticked when the server marks it selected. On OK the ticked entries' ids are joined with
 * commas and posted on EventBus as a NamePair with key "1".
 */
package com.torvelix.droid.module.home.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.event.NamePair;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.SymptomBean;
import com.torvelix.droid.module.UIHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 症状: the symptom catalogue with the day's choices ticked (get_sick); confirming posts
 * NamePair("1", the ticked ids joined by commas).
 */
public class SymptomDialogFragment extends DialogFragment {
    /**
     * Filled by the callback and null until the response arrives.
     */
    private List<SymptomBean> symptoms;
    /**
     * Kept as a field so the OK handler can read the checkboxes back by index.
     */
    private LinearLayout list;

    public static SymptomDialogFragment newInstance(String type, String time) {
        SymptomDialogFragment fragment = new SymptomDialogFragment();
        Bundle args = new Bundle();
        args.putString(UIHelper.CONTENT, type);
        args.putString(UIHelper.HISTORY_TIME, time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(list);
        Map<String, String> params = new HashMap<>();
        params.put("time", getArguments().getString(UIHelper.HISTORY_TIME));
        WomanCareApi.getSickList(params, new ResponseCallback<BaseResponse<List<SymptomBean>>>() {
            @Override
            public void handleResult(BaseResponse<List<SymptomBean>> rsp) {
                symptoms = rsp.data;
                // Boxes are added in list order, so box i matches symptoms.get(i); the OK handler
                // depends on this.
                for (SymptomBean symptom : symptoms) {
                    CheckBox box = new CheckBox(getActivity());
                    box.setText(symptom.getName());
                    box.setChecked(symptom.getIsSelect() == 1);
                    list.addView(box);
                }
            }
        }, this, AccountModel.getInstance().isLogin());
        return new AlertDialog.Builder(getActivity())
                .setTitle("症状")
                .setView(scroll)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StringBuilder ids = new StringBuilder();
                        // The null check means pressing OK before the load finishes posts an empty
                        // string.
                        for (int i = 0; symptoms != null && i < symptoms.size(); i++) {
                            if (((CheckBox) list.getChildAt(i)).isChecked()) {
                                // The comma goes only between ids: with ids 3 and 7 ticked, the
                                // first adds "3" and the second ",7", giving "3,7".
                                ids.append(ids.length() > 0 ? "," : "").append(symptoms.get(i).getId());
                            }
                        }
                        // With nothing ticked, an empty string is posted.
                        EventBus.getDefault().post(new NamePair("1", ids.toString()));
                    }
                })
                .create();
    }
}
