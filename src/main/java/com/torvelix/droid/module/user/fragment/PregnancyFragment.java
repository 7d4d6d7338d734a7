/*
 * Lets the user confirm or pick a due date, then saves the pregnant user type and that date to the
 * server. The date row starts from the passed-in day, and the DateTimePicker replaces it with the
 * chosen date. The confirm button reads the row's text back, so the visible text is the date that
 * gets sent. On success the local user model is updated and cached before the fragment pops.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.Title;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.widget.DateTimePicker;
import com.mengdie.womencare.R;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 怀孕了: sets the user pregnant (user type 3) with a due date, by default 280 days after the
 * chosen day; the home screen then reloads the day (Title "2").
 */
public class PregnancyFragment extends BaseTitleFragment implements View.OnClickListener {
    private TextView mTvDue;
    private DateTimePicker datePicker;

    /**
     * time is in seconds since the epoch, since initView multiplies it by 1000.
     */
    public static PregnancyFragment newInstance(String type, long time) {
        PregnancyFragment fragment = new PregnancyFragment();
        Bundle args = new Bundle();
        args.putString(UIHelper.CONTENT, type);
        args.putLong(UIHelper.HISTORY_TIME, time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_pregnancy;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("怀孕了");
        mTvDue = (TextView) view.findViewById(R.id.tv_pregnancy_due);
        // 280 days is 280 × 86400 = 24,192,000 seconds, added before the sum is converted to
        // milliseconds for formatting.
        mTvDue.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format((args.getLong(UIHelper.HISTORY_TIME) + 280 * 86400L) * 1000));
        mTvDue.setOnClickListener(this);
        view.findViewById(R.id.tv_pregnancy_sure).setOnClickListener(this);
        datePicker = new DateTimePicker(getActivity(), new DateTimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelected(String text) {
                // The picker reports "yyyy-MM-dd HH:mm"; keeping the first 10 characters leaves
                // the date only, which matches the row's format.
                mTvDue.setText(text.substring(0, 10));
            }
        }, "1949-01-01 00:00", "2099-12-31 00:00");
        datePicker.setTimeVisible(false);
    }

    @Override
    public void onClick(View view) {
        if (view == mTvDue) {
            // The row's current text seeds the picker, which pads a date-only value with midnight.
            datePicker.show(mTvDue.getText().toString());
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_type", "3");
        // Midnight is appended so TimeUtils can parse the text with its default full date-time
        // pattern; dividing by 1000 sends seconds.
        params.put("due_date", TimeUtils.string2Millis(mTvDue.getText() + " 00:00:00") / 1000 + "");
        WomanCareApi.setUserInfo(params, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> rsp) {
                UserModel.getInstance().setUserType(3);
                UserModel.getInstance().writeToCache();
                EventBus.getDefault().post(new Title("2"));
                popFragment();
            }
        }, this, AccountModel.getInstance().isLogin());
    }
}
