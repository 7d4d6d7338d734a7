/*
 * Lets the user set up her stage and save it to the server. getUserType supplies the type, here
 * from the CONTENT extra and fixed in subclasses. initViews registers on EventBus, shows only the
 * rows that type needs and draws them with refresh. Row clicks open a date picker or UIHelper
 * dialogs, and those dialogs answer with NamePair events that onMessageEvent stores into day,
 * cycle or gender before redrawing. save sends only the fields for the current type; once the
 * server accepts, it stores the type in UserModel and opens the main page.
 */
package com.torvelix.droid.module.pre.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.mengdie.womencare.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseAppActivity;
import com.torvelix.droid.event.NamePair;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Sets up the period stage (user type in the CONTENT extra): the last period's start, its length
 * and the cycle; the other stages' pages extend it with their own type and rows.
 */
public class PeriodActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Read once in initViews; it must be non-null, because it is compared with equals throughout.
     */
    private String userType;
    /**
     * Starts as today in yyyy-MM-dd; the picker callback and save both depend on this exact
     * format.
     */
    private String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    /**
     * Shown until a dialog answers: a 5-day period, a 28-day cycle, and gender 1, the first entry
     * of profile_gender_txt.
     */
    private int day = 5;
    private int cycle = 28;
    private int gender = 1;
    private TextView mTvDate;
    private TextView mTvDay;
    private TextView mTvCycle;
    private TextView mTvGender;

    protected String getUserType() {
        return getIntent().getStringExtra(UIHelper.CONTENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_period;
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        userType = getUserType();
        // Period length and cycle apply only to types 1 and 2, and the gender row only to type 4;
        // the date row always shows, with a label chosen in refresh.
        boolean cycleShown = userType.equals("1") || userType.equals("2");
        mTvDate = (TextView) findViewById(R.id.tv_period_date);
        mTvDay = (TextView) findViewById(R.id.tv_period_day);
        mTvCycle = (TextView) findViewById(R.id.tv_period_cycle);
        mTvGender = (TextView) findViewById(R.id.tv_period_gender);
        mTvDay.setVisibility(cycleShown ? View.VISIBLE : View.GONE);
        mTvCycle.setVisibility(cycleShown ? View.VISIBLE : View.GONE);
        mTvGender.setVisibility(userType.equals("4") ? View.VISIBLE : View.GONE);
        mTvDate.setOnClickListener(this);
        mTvDay.setOnClickListener(this);
        mTvCycle.setOnClickListener(this);
        mTvGender.setOnClickListener(this);
        findViewById(R.id.tv_period_save).setOnClickListener(this);
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initViews, so a destroyed page stops receiving NamePair
        // events.
        EventBus.getDefault().unregister(this);
    }

    private void refresh() {
        // Type 3 labels the date as the due date, type 4 as the baby's birth, and every other type
        // as the period start.
        int dateLabel = userType.equals("3") ? R.string.profile_due
                : userType.equals("4") ? R.string.profile_baby_birth : R.string.profile_start;
        mTvDate.setText(getString(R.string.profile_row, getString(dateLabel), date));
        mTvDay.setText(getString(R.string.profile_row, getString(R.string.profile_day), getString(R.string.profile_days, day)));
        mTvCycle.setText(getString(R.string.profile_row, getString(R.string.profile_cycle), getString(R.string.profile_days, cycle)));
        mTvGender.setText(getString(R.string.profile_row, getString(R.string.profile_baby_gender),
                getResources().getStringArray(R.array.profile_gender_txt)[gender - 1]));
    }

    @Override
    public void onClick(View view) {
        if (view == mTvDate) {
            DateTimePicker picker = new DateTimePicker(this, new DateTimePicker.OnDateSelectListener() {
                @Override
                public void onDateSelected(String text) {
                    // The picker returns a date with a time; the first 10 characters keep the date
                    // part in the same yyyy-MM-dd format as the default.
                    date = text.substring(0, 10);
                    refresh();
                }
            }, "1949-01-01 00:00", "2099-12-31 00:00");
            // Only a date is chosen, so the time columns are hidden, and the picker opens on the
            // current date.
            picker.setTimeVisible(false);
            picker.show(date);
        } else if (view == mTvDay) {
            // Passes the row's key and current value; the answer returns as a NamePair with the
            // same key, handled in onMessageEvent.
            UIHelper.showPeriodDialog(this, "day", day + "");
        } else if (view == mTvCycle) {
            UIHelper.showPeriodDialog(this, "cycle", cycle + "");
        } else if (view == mTvGender) {
            UIHelper.showBbDialog(this);
        } else {
            // Every other view that has this listener is the save button.
            save();
        }
    }

    private void save() {
        // The chosen date at midnight becomes seconds: string2Millis gives milliseconds and
        // dividing by 1000 drops the last three digits, e.g. 1500000000000 becomes "1500000000".
        String time = TimeUtils.string2Millis(date + " 00:00:00") / 1000 + "";
        Map<String, String> params = new HashMap<>();
        params.put("user_type", userType);
        // Type 3 sends the due date, type 4 the birthday and gender, and every other type the
        // start day, period length and cycle.
        if (userType.equals("3")) {
            params.put("due_date", time);
        } else if (userType.equals("4")) {
            params.put("baby_birthday", time);
            params.put("baby_gender", gender + "");
        } else {
            params.put("start_day", time);
            params.put("continue_day", day + "");
            params.put("interval_day", cycle + "");
        }
        WomanCareApi.setUserInfo(params, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> result) {
                // Runs only on success; the type is stored locally and cached before moving on,
                // and parseInt needs userType to be numeric.
                UserModel.getInstance().setUserType(Integer.parseInt(userType));
                UserModel.getInstance().writeToCache();
                UIHelper.goMainPage(PeriodActivity.this);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NamePair event) {
        // The keys match those the dialogs were opened with, and the second value must be an
        // integer string; an unknown key changes nothing but still redraws.
        if (event.getFirst().equals("day")) {
            day = Integer.parseInt(event.getSecond());
        } else if (event.getFirst().equals("cycle")) {
            cycle = Integer.parseInt(event.getSecond());
        } else if (event.getFirst().equals("gender")) {
            gender = Integer.parseInt(event.getSecond());
        }
        refresh();
    }
}
