/*
 * Fetches the user's profile settings and shows five rows: height, period length, cycle length,
 * marital status and baby gender. Tapping a row opens its dialog, which answers with a NamePair
 * event. onMessageEvent turns that event into one server field, saves it and fetches the info
 * again, so the rows redraw from the server.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.Image;
import com.torvelix.droid.event.NamePair;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息: the user's settings (get_user_set_info); each row opens its dialog and the choice is
 * saved at once (set_user_info), then the profile header refreshes (Image "1").
 */
public class UserInfoFragment extends BaseTitleFragment implements View.OnClickListener {
    private static final String TAG = "UserInfoFragment";
    private TextView mTvHeight;
    private TextView mTvDay;
    private TextView mTvCycle;
    private TextView mTvMarriage;
    private TextView mTvGender;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so dialog answers reach this fragment
        // while it sits under the dialog. Any other registered NamePair subscriber, such as
        // RemindFragment, gets the same events and filters them by first value.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.profile_info));
        mTvHeight = (TextView) view.findViewById(R.id.tv_info_height);
        mTvDay = (TextView) view.findViewById(R.id.tv_info_day);
        mTvCycle = (TextView) view.findViewById(R.id.tv_info_cycle);
        mTvMarriage = (TextView) view.findViewById(R.id.tv_info_marriage);
        mTvGender = (TextView) view.findViewById(R.id.tv_info_gender);
        for (TextView row : new TextView[]{mTvHeight, mTvDay, mTvCycle, mTvMarriage, mTvGender}) {
            row.setOnClickListener(this);
        }
        loadInfo();
    }

    private void loadInfo() {
        WomanCareApi.getUserSetInfo("user_info", new ResponseCallback<BaseResponse<UserEntity>>() {
            @Override
            public void handleResult(BaseResponse<UserEntity> result) {
                UserEntity user = result.data;
                // A null height shows as unset rather than "nullcm".
                mTvHeight.setText(row(R.string.profile_height, user.getHeight() == null ? "" : user.getHeight() + "cm"));
                mTvDay.setText(row(R.string.profile_day, getString(R.string.profile_days, user.getContinueDay())));
                mTvCycle.setText(row(R.string.profile_cycle, getString(R.string.profile_days, user.getIntervalDay())));
                // Marital status and baby gender are stored as numbers, where 0 means not set.
                mTvMarriage.setText(row(R.string.profile_marriage, choice(R.array.profile_marriage_txt, user.getMaritalStatus())));
                mTvGender.setText(row(R.string.profile_baby_gender, choice(R.array.profile_gender_txt, user.getBabyGender())));
            }
        }, TAG, true);
    }

    private String row(int label, String value) {
        // An empty value falls back to the unset label, so a missing height and an unset choice
        // read the same.
        return getString(R.string.profile_row, getString(label), value.isEmpty() ? getString(R.string.profile_unset) : value);
    }

    private String choice(int array, int position) {
        // Position 1 maps to array index 0; position 0 returns "" so row() shows the unset label.
        return position == 0 ? "" : getResources().getStringArray(array)[position - 1];
    }

    @Override
    public void onClick(View view) {
        if (view == mTvHeight) {
            UIHelper.showHeightDialog(getActivity(), "height");
        } else if (view == mTvDay) {
            UIHelper.showAddLovesDialog(getActivity(), "day");
        } else if (view == mTvCycle) {
            UIHelper.showAddLovesDialog(getActivity(), "cycle");
        } else if (view == mTvMarriage) {
            UIHelper.showMarriageDialog(getActivity());
        } else {
            // The gender row is the only one left for else.
            UIHelper.showBbDialog(getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NamePair event) {
        // types and keys are parallel arrays: the event's first value picks the slot and its
        // second value becomes that key's value, so ("day", "5") sends continue_day=5.
        String[] types = {"height", "day", "cycle", "marriage", "gender"};
        String[] keys = {"height", "continue_day", "interval_day", "marital_status", "baby_gender"};
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < types.length; i++) {
            if (types[i].equals(event.getFirst())) {
                params.put(keys[i], event.getSecond());
            }
        }
        // An unmatched type, such as the remind screen's "start", leaves params empty and nothing
        // is sent.
        if (params.isEmpty()) {
            return;
        }
        WomanCareApi.setUserInfo(params, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> result) {
                // The header refresh is posted before the rows are fetched again.
                EventBus.getDefault().post(new Image("1"));
                loadInfo();
            }
        }, this, true);
    }
}
