/*
 * Loads the push settings into push, shows them on five rows and writes any change straight back.
 * A switch row flips a 0/1 flag locally. A time row opens a remind dialog, whose answer comes back
 * as a NamePair event tagged "start" or "end". Both paths end in savePush, which sends every field
 * and then reloads, so the rows redraw from the server's copy.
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
import com.torvelix.droid.event.NamePair;
import com.torvelix.droid.model.entity.PushEntity;
import com.torvelix.droid.module.UIHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 提醒设置: the push switches (selected = on) and how many days early the period start and end
 * reminders come (get_show_time); every change is saved at once (push/add).
 */
public class RemindFragment extends BaseTitleFragment implements View.OnClickListener {
    private static final String TAG = "RemindFragment";
    /**
     * This is null until the first load answers, and onClick ignores taps until then.
     */
    private PushEntity push;
    private TextView mTvMain;
    private TextView mTvStart;
    private TextView mTvStartTime;
    private TextView mTvEnd;
    private TextView mTvEndTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so dialog answers arrive while the dialog
        // covers this page.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_remind;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.profile_remind));
        mTvMain = (TextView) view.findViewById(R.id.tv_remind_main);
        mTvStart = (TextView) view.findViewById(R.id.tv_remind_start);
        mTvStartTime = (TextView) view.findViewById(R.id.tv_remind_start_time);
        mTvEnd = (TextView) view.findViewById(R.id.tv_remind_end);
        mTvEndTime = (TextView) view.findViewById(R.id.tv_remind_end_time);
        // All five rows share one listener, and onClick tells them apart by reference.
        for (TextView row : new TextView[]{mTvMain, mTvStart, mTvStartTime, mTvEnd, mTvEndTime}) {
            row.setOnClickListener(this);
        }
        loadPush();
    }

    private void loadPush() {
        WomanCareApi.getPushShowTime(new ResponseCallback<BaseResponse<PushEntity>>() {
            @Override
            public void handleResult(BaseResponse<PushEntity> result) {
                push = result.data;
                mTvMain.setSelected(push.getMainSwitch() == 1);
                mTvStart.setSelected(push.getStartSwitch() == 1);
                mTvEnd.setSelected(push.getEndSwitch() == 1);
                // profile_forward formats the days-early count for each reminder.
                mTvStartTime.setText(getString(R.string.profile_forward, push.getStartForwardTime()));
                mTvEndTime.setText(getString(R.string.profile_forward, push.getEndForwardTime()));
            }
        }, TAG, true);
    }

    @Override
    public void onClick(View view) {
        if (push == null) {
            return;
        }
        if (view == mTvStartTime) {
            UIHelper.showRemindDialog(getActivity(), "start");
            return;
        } else if (view == mTvEndTime) {
            UIHelper.showRemindDialog(getActivity(), "end");
            return;
        } else if (view == mTvMain) {
            // 1 - x flips 1 to 0 and 0 to 1.
            push.setMainSwitch(1 - push.getMainSwitch());
        } else if (view == mTvStart) {
            push.setStartSwitch(1 - push.getStartSwitch());
        } else {
            // Any other row that reaches here is the end switch, the last of the five registered
            // rows.
            push.setEndSwitch(1 - push.getEndSwitch());
        }
        savePush();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NamePair event) {
        // Events with any other first value, such as the user info fields, are ignored and nothing
        // is saved.
        if (event.getFirst().equals("start")) {
            // The second value must be a decimal integer, or parseInt throws
            // NumberFormatException.
            push.setStartForwardTime(Integer.parseInt(event.getSecond()));
        } else if (event.getFirst().equals("end")) {
            push.setEndForwardTime(Integer.parseInt(event.getSecond()));
        } else {
            return;
        }
        savePush();
    }

    private void savePush() {
        Map<String, String> params = new HashMap<>();
        // The entity holds the start and end times in milliseconds; the server gets seconds.
        params.put("start_time", push.getStartTime() / 1000 + "");
        params.put("end_time", push.getEndTime() / 1000 + "");
        params.put("main_switch", push.getMainSwitch() + "");
        params.put("start_switch", push.getStartSwitch() + "");
        params.put("end_switch", push.getEndSwitch() + "");
        params.put("start_forward_time", push.getStartForwardTime() + "");
        params.put("end_forward_time", push.getEndForwardTime() + "");
        // The whole entity is sent each time, so unchanged fields repeat their loaded values.
        WomanCareApi.addPush(params, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> result) {
                // Reloading replaces push with the server's answer, which discards the locally
                // edited copy.
                loadPush();
            }
        }, TAG, true);
    }
}
