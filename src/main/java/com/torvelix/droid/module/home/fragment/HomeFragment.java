/*
 * Shows a calendar home screen. It loads colour markers for a whole month and the detail record of
 * one selected day, then fills one of five panels: chosen by the user type, or forced to the
 * prediction panel when the selected day is in the future. The selected date lives in currentYear,
 * currentMonth and currentDay, and every request derives its key from them through getTimestamp().
 * Taps, rating bars and EventBus events each build a small parameter map and send it to the
 * server. A successful write triggers a reload, so the panels always repaint from the server's
 * answer. EventBus registration spans onCreate to onDestroy, so subscriber methods only fire while
 * the fragment exists.
 */
package com.torvelix.droid.module.home.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseLoadingFragment;
import com.torvelix.droid.constant.PageType;
import com.torvelix.droid.event.MethodEvent;
import com.torvelix.droid.event.NamePair;
import com.torvelix.droid.event.NumberedEvent;
import com.torvelix.droid.event.Title;
import com.torvelix.droid.event.Token;
import com.torvelix.droid.event.WenEvent;
import com.torvelix.droid.event.WhiteEvent;
import com.torvelix.droid.util.Logger;
import com.torvelix.droid.helper.ToastUtil;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.DayEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.widget.DateTimePicker;
import com.mengdie.womencare.R;
import com.mengdie.womencare.calendar.CalendarDecorator;
import com.mengdie.womencare.calendar.OnCalendarClickListener;
import com.mengdie.womencare.calendar.model.DayBean;
import com.mengdie.womencare.calendar.schedule.ScheduleLayout;
import com.willy.ratingbar.BaseRatingBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.itangqi.waveloadingview.WaveLoadingView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds dozens of views whose id prefixes name their panel: period, prepare, pregnancy, mom or
 * safety. Each record-type field (weight, temperature, symptom, love record) comes as a pair: an
 * ImageView placeholder shown when nothing is recorded, and a TextView shown when a value exists.
 * The show*View methods always toggle these pairs together.
 */
public class HomeFragment extends BaseLoadingFragment {
    @BindView(R.id.tv_home_time)
    TextView mTvHomeTime;
    /**
     * Text entries for the prepare panel's white field; showPrepareView reads entry w-1 for a
     * stored value w, so value 1 maps to the first entry.
     */
    @BindArray(R.array.withe_txt)
    String[] mWhite;
    @BindView(R.id.tv_left_jv)
    TextView mTvLeftjv;
    @BindView(R.id.tv_left_top)
    TextView mTvLeftTop;
    @BindView(R.id.ll_left_day)
    LinearLayout mLlLeftDay;
    @BindView(R.id.tv_left_day)
    TextView mTvLeftDay;
    @BindView(R.id.tv_type_one)
    TextView mTvTypeOne;
    @BindView(R.id.tv_type_two)
    TextView mTvTypeTwo;
    @BindView(R.id.tv_type_three)
    TextView mTvTypeThree;
    @BindView(R.id.ll_type_one)
    LinearLayout mLlTypeOne;
    @BindView(R.id.ll_type_two)
    LinearLayout mLlTypeTwo;
    @BindView(R.id.tv_home_one)
    TextView mTvHomeOne;
    @BindView(R.id.tv_home_two)
    TextView mTvHomeTwo;
    @BindView(R.id.tv_home_three)
    TextView mTvHomeThree;
    @BindView(R.id.tv_safety_one)
    TextView mTvSafetyOne;
    @BindView(R.id.ll_home_prepare)
    LinearLayout mLlHomePrepare;
    @BindView(R.id.ll_home_mom)
    LinearLayout mLlHomeMom;
    @BindView(R.id.ll_home_pregnancy)
    LinearLayout mLlHomePregnancy;
    @BindView(R.id.slSchedule)
    ScheduleLayout mSlSchedule;
    @BindView(R.id.ll_home_period)
    LinearLayout mLlHomePeriod;
    @BindView(R.id.ll_home_safety)
    LinearLayout mLlHomeSafety;
    @BindView(R.id.wv_home_load)
    WaveLoadingView mWvHomeLoad;
    @BindView(R.id.iv_period_swtich)
    ImageView mIvPeriodSwtich;
    @BindView(R.id.tv_period_aunt)
    TextView mTvPeriodAunt;
    @BindView(R.id.ll_mom_brb)
    LinearLayout mLlMomBrb;
    @BindView(R.id.brb_mom_water)
    BaseRatingBar mBrbMomWater;
    @BindView(R.id.brb_mom_flash)
    BaseRatingBar mBrbMomFlash;
    @BindView(R.id.iv_mom_zhong)
    ImageView mIvMomZhong;
    @BindView(R.id.tv_mom_zhong)
    TextView mTvMomZhong;
    @BindView(R.id.iv_mom_wen)
    ImageView mIvMomWen;
    @BindView(R.id.tv_mom_wen)
    TextView mTvMomWen;
    @BindView(R.id.iv_mom_symptom)
    ImageView mIvMomSymptom;
    @BindView(R.id.tv_mom_symptom)
    TextView mTvMomSymptom;
    @BindView(R.id.iv_mom_love)
    ImageView mIvMomLove;
    @BindView(R.id.tv_mom_record)
    TextView mTvMomRecord;
    @BindView(R.id.ll_mom_record)
    LinearLayout mLlMomRecord;
    @BindView(R.id.iv_mom_aunt)
    ImageView mIvMomAunt;
    @BindView(R.id.tv_mom_aunt)
    TextView mTvMomAunt;
    @BindView(R.id.iv_mom_dismay)
    ImageView mIvMomDismay;
    @BindView(R.id.iv_mom_ordinary)
    ImageView mIvMomOrdinary;
    @BindView(R.id.iv_mom_rius)
    ImageView mIvMomRius;
    @BindView(R.id.iv_prepare_aunt)
    ImageView mIvPrepareAunt;
    @BindView(R.id.tv_prepare_aunt)
    TextView mTvPrepareAunt;
    @BindView(R.id.ll_prepare_brb)
    LinearLayout mLlPrepareBrb;
    @BindView(R.id.brb_prepare_water)
    BaseRatingBar mBrbPrepareWater;
    @BindView(R.id.brb_prepare_flash)
    BaseRatingBar mBrbPrepareFlash;
    @BindView(R.id.iv_prepare_withe)
    ImageView mIvPrepareWithe;
    @BindView(R.id.tv_prepare_withe)
    TextView mTvPrepareWithe;
    @BindView(R.id.iv_prepare_zhong)
    ImageView mIvPrepareZhong;
    @BindView(R.id.tv_prepare_zhong)
    TextView mTvPrepareZhong;
    @BindView(R.id.iv_prepare_wen)
    ImageView mIvPrepareWen;
    @BindView(R.id.tv_prepare_wen)
    TextView mTvPrepareWen;
    @BindView(R.id.iv_prepare_symptom)
    ImageView mIvPrepareSymptom;
    @BindView(R.id.tv_prepare_symptom)
    TextView mTvPrepareSymptom;
    @BindView(R.id.iv_prepare_love)
    ImageView mIvPrepareLove;
    @BindView(R.id.tv_prepare_record)
    TextView mTvPrepareRecord;
    @BindView(R.id.ll_prepare_record)
    LinearLayout mLlPrepareRecord;
    @BindView(R.id.iv_prepare_pergnancy)
    ImageView mIvPreparePergnancy;
    @BindView(R.id.iv_prepare_dismay)
    ImageView mIvPrepareDismay;
    @BindView(R.id.iv_prepare_ordinary)
    ImageView mIvPrepareOrdinary;
    @BindView(R.id.iv_prepare_rius)
    ImageView mIvPrepareRius;
    @BindView(R.id.iv_pregnancy_pergnancy)
    ImageView mIvPregnancyPergnancy;
    @BindView(R.id.iv_pregnancy_dismay)
    ImageView mIvPregnancyDismay;
    @BindView(R.id.iv_pregnancy_ordinary)
    ImageView mIvPregnancyOrdinary;
    @BindView(R.id.iv_pregnancy_rius)
    ImageView mIvPregnancyRius;
    @BindView(R.id.iv_pregnancy_zhong)
    ImageView mIvPregnancyZhong;
    @BindView(R.id.tv_pregnancy_zhong)
    TextView mTvPregnancyZhong;
    @BindView(R.id.iv_pregnancy_wen)
    ImageView mIvPregnancyWen;
    @BindView(R.id.tv_pregnancy_wen)
    TextView mTvPregnancyWen;
    @BindView(R.id.iv_pregnancy_symptom)
    ImageView mIvPregnancySymptom;
    @BindView(R.id.tv_pregnancy_symptom)
    TextView mTvPregnancySymptom;
    @BindView(R.id.iv_pregnancy_love)
    ImageView mIvPregnancyLove;
    @BindView(R.id.tv_pregnancy_record)
    TextView mTvPregnancyRecord;
    @BindView(R.id.ll_pregnancy_record)
    LinearLayout mLlPregnancyRecord;
    @BindView(R.id.rl_pregnancy_prenatal)
    RelativeLayout mRlPregnancyPrenatal;
    @BindView(R.id.iv_period_dismay)
    ImageView mIvPeriodDismay;
    @BindView(R.id.iv_period_ordinary)
    ImageView mIvPeriodOrdinary;
    @BindView(R.id.iv_period_rius)
    ImageView mIvPeriodRius;
    @BindView(R.id.iv_period_zhong)
    ImageView mIvPeriodZhong;
    @BindView(R.id.tv_period_zhong)
    TextView mTvPeriodZhong;
    @BindView(R.id.tv_period_wen)
    TextView mTvPeriodWen;
    @BindView(R.id.iv_period_wen)
    ImageView mIvPeriodWen;
    @BindView(R.id.ll_home_type)
    LinearLayout mLlHomeType;
    @BindView(R.id.iv_period_symptom)
    ImageView mIvPeriodSymptom;
    @BindView(R.id.tv_period_symptom)
    TextView mTvPeriodSymptom;
    @BindView(R.id.iv_period_love)
    ImageView mIvPeriodLove;
    @BindView(R.id.tv_period_record)
    TextView mTvPeriodRecord;
    @BindView(R.id.ll_period_record)
    LinearLayout mLlPeriodRecord;
    @BindView(R.id.ll_period_brb)
    LinearLayout mLlPeriodBrb;
    @BindView(R.id.brb_period_water)
    BaseRatingBar mBrbPeriodWater;
    @BindView(R.id.brb_period_flash)
    BaseRatingBar mBrbPeriodFlash;
    @BindView(R.id.tv_safety_today)
    TextView mTvSafetyToday;
    @BindView(R.id.tv_safety_two)
    TextView mTvSafetyTwo;
    @BindView(R.id.iv_prepare_record)
    ImageView mIvPrepareRecord;
    @BindView(R.id.iv_mom_record)
    ImageView mIvMomRecord;
    @BindView(R.id.iv_period_record)
    ImageView mIvPeriodRecord;
    @BindView(R.id.iv_pregnancy_record)
    ImageView mIvPregnancyRecord;
    /**
     * Created once in initDatePicker and only shown from the header-time click; its selection is
     * pushed into the calendar rather than loaded directly.
     */
    private DateTimePicker datePicker;
    /**
     * Month is 1-based here (Calendar.MONTH plus one), matching the calendar callback and the date
     * strings built for the server.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Panel selector: 1 period, 2 prepare, 3 pregnancy, 4 mom, 5 prediction-only safety panel;
     * loadDayData sets it and updateDayView may overwrite it before updateHomeLayout reads it.
     */
    private int homeType = 0;
    /**
     * Last month response from getCalendarIndex; it is only iterated inside the month callback to
     * feed the calendar decorator.
     */
    private List<DayBean> dayList;
    /**
     * Last day-detail response; it holds null until the first getDayDetail callback runs, and the
     * click handlers read dayType and isCome from it.
     */
    private DayEntity dayEntity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than on view creation keeps the subscription alive as
        // long as the fragment object; onDestroy undoes it so the default bus drops its reference.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
       // Rating listeners are attached once per view creation, before any data arrives, so later
       // rating changes on any of the six bars are sent to the server.
       initRatingListeners();
        // A day tap makes that day the current selection and refetches both the month markers and
        // that day's detail, so header, calendar and panels stay in step.
        mSlSchedule.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onDateClick(int year, int month, int day) {
                // Header shows year and month only, with no zero padding, and the two Chinese unit
                // characters following each number.
                mTvHomeTime.setText(year + "年" + month + "月");
                currentYear = year;
                currentMonth = month;
                currentDay = day;
                // Both loads are asynchronous and independent; their callbacks may finish in
                // either order, and each writes only its own state.
                loadMonthData(year, month);
                loadDayData(year, month, day);
            }

            // Left empty, so changing the visible month without tapping a day triggers no loading.
            @Override
            public void onDateChange(int year, int month, int day) {

            }
        });

        // The picker needs the activity, so it is built here during view setup rather than in a
        // field initializer.
        initDatePicker();
    }

    @Override
    protected void initData() {
        // Seeds the selection with today; Calendar.MONTH is zero-based, hence the plus one, giving
        // the same 1-based month the calendar callback supplies.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DATE);
        mTvHomeTime.setText(currentYear + "年" + currentMonth + "月");
        loadMonthData(currentYear,currentMonth);
        loadDayData(currentYear, currentMonth, currentDay);
    }


    private void initDatePicker() {
        // The picker reports a "yyyy-MM-dd HH:mm" string of 16 characters; dropping the last six
        // leaves the 10-character date, which splits on '-' into year, month and day parts.
        datePicker = new DateTimePicker(getActivity(), new DateTimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelected(String text) {
                // 去掉末尾的 " HH:mm"
                String[] mes = text.substring(0, text.length() - 6).split("-");
                int year = Integer.parseInt(mes[0]);
                int month = Integer.parseInt(mes[1]);
                int day = Integer.parseInt(mes[2]);
                // Only moves the calendar selection; any data loading for the new day depends on
                // what the schedule layout does with it.
                mSlSchedule.selectDate(year, month, day);
            }
        }, "1949-01-01 00:00", "2099-12-31 00:00");
        // With time columns hidden and wheel looping off, only the date part is chosen and the
        // wheels stop at the range ends.
        datePicker.setTimeVisible(false);
        datePicker.setLoopEnabled(false);

    }

    private void loadMonthData(int year, int month) {
        // Requests the month's day list; the callback paints every returned day into the shared
        // CalendarDecorator keyed by its timestamp, then redraws.
        WomanCareApi.getCalendarIndex(year, month, new ResponseCallback<BaseResponse<List<DayBean>>>() {
            @Override
            public void handleResult(BaseResponse<List<DayBean>> rsp) {
                dayList = rsp.data;
                // Decorator type per day depends on the string userType. For "3", a non-zero
                // preType wins, converted by convertPreType; otherwise dayType is used. For "4", a
                // non-zero dayType wins, otherwise the converted preType. Any other user type uses
                // dayType. Example: userType "3" with preType "2" stores 7; userType "4" with
                // dayType 0 and preType "1" stores 6.
                for (DayBean day : dayList) {
                    if (day.getUserType().equals("3")) {
                        // preType arrives as a string and is parsed with Integer.valueOf, so it
                        // must hold digits or the parse throws NumberFormatException inside the
                        // callback.
                        if (Integer.valueOf(day.getPreType()) != 0) {
                            CalendarDecorator.getInstance(AppContext.getInstance()).setDayType(day.getTimeStamp(), convertPreType(Integer.valueOf(day.getPreType())));
                        } else {
                            CalendarDecorator.getInstance(AppContext.getInstance()).setDayType(day.getTimeStamp(), day.getDayType());
                        }
                    } else if (day.getUserType().equals("4")) {
                        if (day.getDayType() != 0) {
                            CalendarDecorator.getInstance(AppContext.getInstance()).setDayType(day.getTimeStamp(), day.getDayType());
                        } else {
                            // Here preType may be "0", which convertPreType turns into 0, so a day
                            // with neither type is stored as 0.
                            CalendarDecorator.getInstance(AppContext.getInstance()).setDayType(day.getTimeStamp(), convertPreType(Integer.valueOf(day.getPreType())));
                        }
                    } else {
                        CalendarDecorator.getInstance(AppContext.getInstance()).setDayType(day.getTimeStamp(), day.getDayType());
                    }
                }
                // Called once after the whole loop so the calendar redraws with every marker
                // already set.
                mSlSchedule.refreshCalendar();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Moves pregnancy stages into decorator codes above the dayType range: 1 becomes 6, 2 becomes
     * 7, 3 becomes 8, and any other value, including 0, becomes 0.
     */
    private int convertPreType(int preType) {
        switch (preType){
            case 1:
                return 6;

            case 2:
                return 7;

            case 3:
                return 8;
        }
        return 0;
    }

    private void loadDayData(int year, int month, int day) {
        // Builds the selected day's local midnight from unpadded parts, for example year-3-7
        // 00:00:00; the server key below is this value divided by 1000, matching getTimestamp().
        final long timeMillis = TimeUtils.string2Millis(year + "-" + month + "-" + day + " 00:00:00");

        WomanCareApi.getDayDetail(timeMillis / 1000, new ResponseCallback<BaseResponse<DayEntity>>() {
            @Override
            public void handleResult(BaseResponse<DayEntity> rsp) {
                // The response replaces the shared dayEntity before anything else reads it, so the
                // view updaters below and later click handlers all see this day.
                dayEntity = rsp.data;
                Logger.log(dayEntity.toString());
                // The user type from the day detail is pushed into the UserModel singleton each
                // time a day loads, so other screens read the latest value.
                UserModel.getInstance().setUserType(dayEntity.getUserType());

                // 未来的日期只显示推算结果
                if (timeMillis > TimeUtils.getNowMills()) {
                    homeType = 5;
                } else {
                    homeType = dayEntity.getUserType();
                }

                // The header texts always follow the real user type, even for future days, while
                // the panel choice below uses homeType.
                updateUserTypeView(dayEntity.getUserType());
                // dayType and preType are passed so that the prediction panel can pick its message
                // without reading dayEntity again.
                updateDayView(homeType, dayEntity.getDayType(), dayEntity.getPreType());
            }
        }, this, AccountModel.getInstance().isLogin());

    }

    /**
     * Fills the three header lines and the left badge by user type. Types 1 and 2 show cycle
     * figures and the rate text. Type 3 shows baby age, size, weight and days to the due date.
     * Type 4 either reuses the type 3 layout or shows birth and recovery text. Any other value
     * leaves the header untouched.
     */
    private void updateUserTypeView(int userType) {
        if (userType == 1 || userType == 2) {
            // String resources take format arguments, so each value is formatted into its resource
            // text.
            mTvHomeOne.setText(getActivity().getResources().getString(R.string.hone_one, dayEntity.getComeDay()));
            mTvHomeTwo.setText(getActivity().getResources().getString(R.string.hone_two, dayEntity.getComeDate()));
            mLlLeftDay.setVisibility(View.GONE);
            mTvLeftTop.setVisibility(View.GONE);
            mTvLeftjv.setVisibility(View.VISIBLE);
            mTvLeftjv.setText(getActivity().getResources().getString(R.string.hone_load, dayEntity.getPreRate()));
            mTvHomeThree.setVisibility(View.GONE);
            updateTypeLabels(userType);
        } else if (userType == 3) {
            updateTypeLabels(userType);
            mTvHomeOne.setText(getActivity().getResources().getString(R.string.home_baby_day, dayEntity.getBaby().getBabyDay()));
            // Units are appended before formatting, so an arm value of 12 becomes "12mm" and a
            // weight of 300 becomes "300g" inside the resource text.
            mTvHomeTwo.setText(getActivity().getResources().getString(R.string.home_baby_arm, dayEntity.getBaby().getArm() + "mm"));
            mTvHomeThree.setText(getActivity().getResources().getString(R.string.home_baby_weight, dayEntity.getBaby().getWeight() + "g"));
            // Due-day values may carry a fraction; the text before the first dot is kept, so
            // "40.5" shows as "40" and "40" stays as is.
            if (dayEntity.getBaby().getDueDay().contains(".")) {
                mTvLeftDay.setText(getActivity().getResources().getString(R.string.home_due_days, dayEntity.getBaby().getDueDay().substring(0, dayEntity.getBaby().getDueDay().indexOf("."))));
            } else {
                mTvLeftDay.setText(getActivity().getResources().getString(R.string.home_due_days, dayEntity.getBaby().getDueDay()));
            }
            mLlLeftDay.setVisibility(View.VISIBLE);
            mTvLeftTop.setVisibility(View.VISIBLE);
            mTvLeftjv.setVisibility(View.GONE);
            mTvHomeThree.setVisibility(View.VISIBLE);

        } else if (userType == 4) {
            // A type 4 user with a non-empty baby day, whose birth text is not the one-day value,
            // is shown the pregnancy header by calling this method again with 3. That recursion
            // reaches the type 3 branch and stops.
            if (!TextUtils.isEmpty(dayEntity.getBaby().getBabyDay()) && !dayEntity.getBirth().equals("1天")) {
                updateUserTypeView(3);
            } else {
                // A cure value of 1 switches the two lines to the birth text plus the recovery
                // message; any other value shows the next-period text followed by the birth text.
                if (dayEntity.getCure() == 1) {
                    mTvHomeOne.setText(getActivity().getResources().getString(R.string.home_baby_birth, dayEntity.getBirth()));
                    mTvHomeTwo.setText(getActivity().getResources().getString(R.string.home_birth_recover));
                } else {
                    mTvHomeOne.setText(getActivity().getResources().getString(R.string.hone_one, dayEntity.getComeDay()));
                    mTvHomeTwo.setText(getActivity().getResources().getString(R.string.home_baby_birth, dayEntity.getBirth()));
                }

                mLlLeftDay.setVisibility(View.GONE);
                mTvLeftTop.setVisibility(View.GONE);
                mTvLeftjv.setVisibility(View.VISIBLE);
                mTvLeftjv.setText(getActivity().getResources().getString(R.string.hone_load, dayEntity.getPreRate()));
                mTvHomeThree.setVisibility(View.GONE);
                updateTypeLabels(userType);
            }

        }
    }

    /**
     * Type 3 collapses the first two legend rows and relabels the three legend texts with
     * pregnancy stages. Every other type shows both rows and uses the menstrual, safe and fertile
     * phase labels.
     */
    private void updateTypeLabels(int userType) {
        if (userType == 3) {
            mLlTypeOne.setVisibility(View.GONE);
            mLlTypeTwo.setVisibility(View.GONE);
            mTvTypeOne.setText("孕早期");
            mTvTypeTwo.setText("孕中期");
            mTvTypeThree.setText("孕晚期");

        } else {
            mLlTypeOne.setVisibility(View.VISIBLE);
            mLlTypeTwo.setVisibility(View.VISIBLE);
            mTvTypeOne.setText("月经期");
            mTvTypeTwo.setText("安全期");
            mTvTypeThree.setText("易孕期");

        }
    }

    /**
     * Routes to a panel filler by type. Type 4 shows the mom panel only when preType is 0 or 4;
     * otherwise it is treated as pregnancy and homeType becomes 3. Types 5 and up, and 0, fill the
     * safety text instead: by dayType when non-zero, else by preType. updateHomeLayout then makes
     * exactly the matching panel visible.
     */
    private void updateDayView(int userType, int dayType, int preType) {
        homeType = userType;
        if (homeType == 1) {
            showPeriodView();
        } else if (homeType == 2) {
            showPrepareView();
        } else if (homeType == 3) {
            showPregnancyView();
        } else if (homeType == 4) {
            // Reads preType from dayEntity, not from the preType argument; both come from the same
            // response in loadDayData, so they agree.
            if (dayEntity.getPreType() == 0||dayEntity.getPreType()==4) {
                showMomView();
            } else {
                homeType = 3;
                showPregnancyView();
            }
        } else {
            // For the prediction panel a non-zero dayType takes precedence, so pregnancy-stage
            // text is only used when the day has no cycle type.
            if (dayType != 0) {
                updatePeriodSafetyText(dayType);
            } else {
                updatePregnancySafetyText(preType);
            }
        }
        updateHomeLayout(homeType);
    }

    /**
     * Fills the period panel from dayEntity. On a period day (dayType 1) the flow and pain bars
     * show stored ratings, and isCome 0 or 2 selects the switch. Off a period day the bars hide,
     * and isCome 0 leaves the switch unselected, which is the only case where the two branches
     * differ. Any isCome outside 0 to 2 leaves the switch and label as they were.
     */
    private void showPeriodView() {
        if (dayEntity.getDayType()==1){
            mLlPeriodBrb.setVisibility(View.VISIBLE);
            mBrbPeriodWater.setRating(dayEntity.getFlow());
            mBrbPeriodFlash.setRating(dayEntity.getPain());
            if (dayEntity.getIsCome()==0) {
                mIvPeriodSwtich.setSelected(true);
                mTvPeriodAunt.setText("大姨妈来了");
            } else if (dayEntity.getIsCome()==1) {
                mIvPeriodSwtich.setSelected(false);
                mTvPeriodAunt.setText("大姨妈走了");
            } else if (dayEntity.getIsCome()==2) {
                mIvPeriodSwtich.setSelected(true);
                mTvPeriodAunt.setText("大姨妈走了");

            }
        }else {

            if (dayEntity.getIsCome()==0) {
                mIvPeriodSwtich.setSelected(false);
                mTvPeriodAunt.setText("大姨妈来了");
            } else if (dayEntity.getIsCome()==1) {
                mIvPeriodSwtich.setSelected(false);
                mTvPeriodAunt.setText("大姨妈走了");
            } else if (dayEntity.getIsCome()==2) {
                mIvPeriodSwtich.setSelected(true);
                mTvPeriodAunt.setText("大姨妈走了");
            }
            mLlPeriodBrb.setVisibility(View.GONE);
        }

        // Weight is compared as the string "0" to mean nothing recorded, showing the placeholder
        // icon; any other string, even "0.0", is shown as text with "kg" appended.
        if (dayEntity.getWeight().equals("0")) {
            mIvPeriodZhong.setVisibility(View.VISIBLE);
            mTvPeriodZhong.setVisibility(View.GONE);
        } else {
            mIvPeriodZhong.setVisibility(View.GONE);
            mTvPeriodZhong.setVisibility(View.VISIBLE);
            mTvPeriodZhong.setText(dayEntity.getWeight() + "kg");
        }

        // Temperature follows the same "0" rule and is shown with a degree-Celsius suffix.
        if (dayEntity.getAnimalHeat().equals("0")) {
            mIvPeriodWen.setVisibility(View.VISIBLE);
            mTvPeriodWen.setVisibility(View.GONE);
        } else {
            mIvPeriodWen.setVisibility(View.GONE);
            mTvPeriodWen.setVisibility(View.VISIBLE);
            mTvPeriodWen.setText(dayEntity.getAnimalHeat() + "°C");
        }
        // Mood is an int turned into a string so the mood updater can compare it with "1", "2" and
        // "3".
        updatePeriodMoodView(dayEntity.getMood() + "");

        // A non-empty symptom string replaces the placeholder icon with the text; null or empty
        // keeps the icon.
        if (EmptyUtils.isNotEmpty(dayEntity.getSickInfo())) {
            mIvPeriodSymptom.setVisibility(View.GONE);
            mTvPeriodSymptom.setVisibility(View.VISIBLE);
            mTvPeriodSymptom.setText(dayEntity.getSickInfo());
        } else {
            mIvPeriodSymptom.setVisibility(View.VISIBLE);
            mTvPeriodSymptom.setVisibility(View.GONE);
        }
        // Love 0 clears the heart and hides the record row. Otherwise the row shows the loveInfo
        // text, or the placeholder icon when none exists; the record click later checks that
        // icon's visibility to choose which dialog to open.
        if (dayEntity.getLove() == 0) {
            mIvPeriodLove.setSelected(false);
            mLlPeriodRecord.setVisibility(View.GONE);
        } else {
            mIvPeriodLove.setSelected(true);
            mLlPeriodRecord.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(dayEntity.getLoveInfo())) {
                mTvPeriodRecord.setVisibility(View.VISIBLE);
                mIvPeriodRecord.setVisibility(View.GONE);
                mTvPeriodRecord.setText(dayEntity.getLoveInfo());
            } else {
                mTvPeriodRecord.setVisibility(View.GONE);
                mIvPeriodRecord.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Same pattern as the period panel, with two differences. On a non-period day the aunt switch
     * is always reset to unselected with the start label, whatever isCome is. It also shows the
     * white field.
     */
    private void showPrepareView() {
         if (dayEntity.getDayType()==1){
             mLlPrepareBrb.setVisibility(View.VISIBLE);
             mBrbPrepareWater.setRating(dayEntity.getFlow());
             mBrbPrepareFlash.setRating(dayEntity.getPain());
             if (dayEntity.getIsCome()==0) {
                 mIvPrepareAunt.setSelected(true);
                 mTvPrepareAunt.setText("大姨妈来了");
             } else if (dayEntity.getIsCome()==1) {
                 mIvPrepareAunt.setSelected(false);
                 mTvPrepareAunt.setText("大姨妈走了");
             } else if (dayEntity.getIsCome()==2) {
                 mIvPrepareAunt.setSelected(true);
                 mTvPrepareAunt.setText("大姨妈走了");
             }
         }else {
             mTvPrepareAunt.setText("大姨妈来了");
             mIvPrepareAunt.setSelected(false);
             mLlPrepareBrb.setVisibility(View.GONE);
         }
        if (dayEntity.getLove() == 0) {
            mIvPrepareLove.setSelected(false);
            mLlPrepareRecord.setVisibility(View.GONE);
        } else {
            mIvPrepareLove.setSelected(true);
            mLlPrepareRecord.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(dayEntity.getLoveInfo())) {
                mTvPrepareRecord.setVisibility(View.VISIBLE);
                mIvPrepareRecord.setVisibility(View.GONE);
                mTvPrepareRecord.setText(dayEntity.getLoveInfo());
            } else {
                mTvPrepareRecord.setVisibility(View.GONE);
                mIvPrepareRecord.setVisibility(View.VISIBLE);
            }
        }
        if (dayEntity.getWeight().equals("0")) {
            mIvPrepareZhong.setVisibility(View.VISIBLE);
            mTvPrepareZhong.setVisibility(View.GONE);
        } else {
            mIvPrepareZhong.setVisibility(View.GONE);
            mTvPrepareZhong.setVisibility(View.VISIBLE);
            mTvPrepareZhong.setText(dayEntity.getWeight() + "kg");
        }

        if (dayEntity.getAnimalHeat().equals("0")) {
            mIvPrepareWen.setVisibility(View.VISIBLE);
            mTvPrepareWen.setVisibility(View.GONE);
        } else {
            mIvPrepareWen.setVisibility(View.GONE);
            mTvPrepareWen.setVisibility(View.VISIBLE);
            mTvPrepareWen.setText(dayEntity.getAnimalHeat() + "°C");
        }
        if (EmptyUtils.isNotEmpty(dayEntity.getSickInfo())) {
            mIvPrepareSymptom.setVisibility(View.GONE);
            mTvPrepareSymptom.setVisibility(View.VISIBLE);
            mTvPrepareSymptom.setText(dayEntity.getSickInfo());
        } else {
            mIvPrepareSymptom.setVisibility(View.VISIBLE);
            mTvPrepareSymptom.setVisibility(View.GONE);
        }
        // A non-zero white value w shows mWhite[w - 1], so 1 shows the first entry; 0 shows the
        // placeholder icon.
        if (dayEntity.getWhite() != 0) {
            mIvPrepareWithe.setVisibility(View.GONE);
            mTvPrepareWithe.setVisibility(View.VISIBLE);
            mTvPrepareWithe.setText(mWhite[dayEntity.getWhite() - 1]);
        } else {
            mIvPrepareWithe.setVisibility(View.VISIBLE);
            mTvPrepareWithe.setVisibility(View.GONE);
        }
        updatePrepareMoodView(dayEntity.getMood() + "");
    }
    /**
     * The pregnancy panel has no rating bars or period switch; preType 1, 2 or 3 selects the
     * pregnancy icon and every other value clears it.
     */
    private void showPregnancyView() {
        switch (dayEntity.getPreType()){
            case 1:
            case 2:
            case 3:
                mIvPregnancyPergnancy.setSelected(true);
                break;
            default:
                mIvPregnancyPergnancy.setSelected(false);
                break;
        }
        if (dayEntity.getWeight().equals("0")) {
            mIvPregnancyZhong.setVisibility(View.VISIBLE);
            mTvPregnancyZhong.setVisibility(View.GONE);
        } else {
            mIvPregnancyZhong.setVisibility(View.GONE);
            mTvPregnancyZhong.setVisibility(View.VISIBLE);
            mTvPregnancyZhong.setText(dayEntity.getWeight() + "kg");
        }

        if (dayEntity.getAnimalHeat().equals("0")) {
            mIvPregnancyWen.setVisibility(View.VISIBLE);
            mTvPregnancyWen.setVisibility(View.GONE);
        } else {
            mIvPregnancyWen.setVisibility(View.GONE);
            mTvPregnancyWen.setVisibility(View.VISIBLE);
            mTvPregnancyWen.setText(dayEntity.getAnimalHeat() + "°C");
        }


        if (EmptyUtils.isNotEmpty(dayEntity.getSickInfo())) {
            mIvPregnancySymptom.setVisibility(View.GONE);
            mTvPregnancySymptom.setVisibility(View.VISIBLE);
            mTvPregnancySymptom.setText(dayEntity.getSickInfo());
        } else {
            mIvPregnancySymptom.setVisibility(View.VISIBLE);
            mTvPregnancySymptom.setVisibility(View.GONE);
        }


        if (dayEntity.getLove() == 0) {
            mIvPregnancyLove.setSelected(false);
            mLlPregnancyRecord.setVisibility(View.GONE);
        } else {
            mIvPregnancyLove.setSelected(true);
            mLlPregnancyRecord.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(dayEntity.getLoveInfo())) {
                mTvPregnancyRecord.setVisibility(View.VISIBLE);
                mIvPregnancyRecord.setVisibility(View.GONE);
                mTvPregnancyRecord.setText(dayEntity.getLoveInfo());
            } else {
                mTvPregnancyRecord.setVisibility(View.GONE);
                mIvPregnancyRecord.setVisibility(View.VISIBLE);
            }
        }
        updatePregnancyMoodView(dayEntity.getMood() + "");
    }

    /**
     * Mirrors showPrepareView for the mom panel, without the white field: period-day ratings and
     * switch state first, then love, weight, temperature, symptom and mood.
     */
    private void showMomView() {
        if (dayEntity.getDayType()==1){
            mLlMomBrb.setVisibility(View.VISIBLE);
            mBrbMomWater.setRating(dayEntity.getFlow());
            mBrbMomFlash.setRating(dayEntity.getPain());
            if (dayEntity.getIsCome()==0) {
                mIvMomAunt.setSelected(true);
                mTvMomAunt.setText("大姨妈来了");
            } else if (dayEntity.getIsCome()==1) {
                mIvMomAunt.setSelected(false);
                mTvMomAunt.setText("大姨妈走了");
            } else if (dayEntity.getIsCome()==2) {
                mIvMomAunt.setSelected(true);
                mTvMomAunt.setText("大姨妈走了");
            }
        }else {
            mTvMomAunt.setText("大姨妈来了");
            mIvMomAunt.setSelected(false);
            mLlMomBrb.setVisibility(View.GONE);
        }

        if (dayEntity.getLove() == 0) {
            mIvMomLove.setSelected(false);
            mLlMomRecord.setVisibility(View.GONE);
        } else {
            mIvMomLove.setSelected(true);
            mLlMomRecord.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(dayEntity.getLoveInfo())) {
                mTvMomRecord.setVisibility(View.VISIBLE);
                mIvMomRecord.setVisibility(View.GONE);
                mTvMomRecord.setText(dayEntity.getLoveInfo());
            } else {
                mTvMomRecord.setVisibility(View.GONE);
                mIvMomRecord.setVisibility(View.VISIBLE);
            }
        }
        if (dayEntity.getWeight().equals("0")) {
            mIvMomZhong.setVisibility(View.VISIBLE);
            mTvMomZhong.setVisibility(View.GONE);
        } else {
            mIvMomZhong.setVisibility(View.GONE);
            mTvMomZhong.setVisibility(View.VISIBLE);
            mTvMomZhong.setText(dayEntity.getWeight() + "kg");
        }

        if (dayEntity.getAnimalHeat().equals("0")) {
            mIvMomWen.setVisibility(View.VISIBLE);
            mTvMomWen.setVisibility(View.GONE);
        } else {
            mIvMomWen.setVisibility(View.GONE);
            mTvMomWen.setVisibility(View.VISIBLE);
            mTvMomWen.setText(dayEntity.getAnimalHeat() + "°C");
        }

        if (EmptyUtils.isNotEmpty(dayEntity.getSickInfo())) {
            mIvMomSymptom.setVisibility(View.GONE);
            mTvMomSymptom.setVisibility(View.VISIBLE);
            mTvMomSymptom.setText(dayEntity.getSickInfo());
        } else {
            mIvMomSymptom.setVisibility(View.VISIBLE);
            mTvMomSymptom.setVisibility(View.GONE);
        }
        updateMomMoodView(dayEntity.getMood() + "");
    }


    /**
     * Sets the prediction line for dayType 1 to 6; 1 and 6 share the same message. Any other value
     * leaves the previous text in place.
     */
    private void updatePeriodSafetyText(int dayType) {
        switch (dayType) {
            case 1:
                mTvSafetyOne.setText("推算当前处于经期");
                break;
            case 2:
                mTvSafetyOne.setText("推算当前处于预测经期");
                break;
            case 3:
                mTvSafetyOne.setText("推算当前处于安全期");
                break;
            case 4:
                mTvSafetyOne.setText("推算当前处于易孕期");
                break;
            case 5:
                mTvSafetyOne.setText("推算当前处于排卵期");
                break;
            case 6:
                mTvSafetyOne.setText("推算当前处于经期");
                break;
        }
    }

    /**
     * Reached only when dayType is 0; preType 1 to 3 picks the stage message, and other values
     * leave the previous text.
     */
    private void updatePregnancySafetyText(int preType) {
        switch (preType) {
            case 1:
                mTvSafetyOne.setText("推算当前处于孕早期");
                break;
            case 2:
                mTvSafetyOne.setText("推算当前处于孕中期");
                break;
            case 3:
                mTvSafetyOne.setText("推算当前处于孕晚期");
                break;
        }
    }

    /**
     * Each panel is shown only for its own number, so values 1 to 5 show exactly one panel and any
     * other value hides all five.
     */
    private void updateHomeLayout(int homeType) {
        mLlHomePeriod.setVisibility(homeType == 1 ? View.VISIBLE : View.GONE);
        mLlHomePrepare.setVisibility(homeType == 2 ? View.VISIBLE : View.GONE);
        mLlHomePregnancy.setVisibility(homeType == 3 ? View.VISIBLE : View.GONE);
        mLlHomeMom.setVisibility(homeType == 4 ? View.VISIBLE : View.GONE);
        mLlHomeSafety.setVisibility(homeType == 5 ? View.VISIBLE : View.GONE);
    }

    /**
     * All six bars send a single field for the current day: the "water" bars send "flow" and the
     * "flash" bars send "pain". The float is turned into text, so a rating of 3 is sent as "3.0".
     * Each save reloads the day detail on success.
     */
    private void initRatingListeners() {
        mBrbPeriodWater.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar baseRatingBar, float rating) {
                Map<String, String> params = new HashMap<>();
                params.put("time", getTimestamp()+"");
                params.put("flow", rating+"");
                saveRecord(params);
            }
        });
        mBrbPeriodFlash.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar baseRatingBar, float rating) {
                Map<String, String> params = new HashMap<>();
                params.put("time", getTimestamp()+"");
                params.put("pain", rating+"");
                saveRecord(params);
            }
        });
        mBrbPrepareWater.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar baseRatingBar, float rating) {
                Map<String, String> params = new HashMap<>();
                params.put("time", getTimestamp()+"");
                params.put("flow", rating+"");
                saveRecord(params);
            }
        });
        mBrbPrepareFlash.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar baseRatingBar, float rating) {
                Map<String, String> params = new HashMap<>();
                params.put("time", getTimestamp()+"");
                params.put("pain", rating+"");
                saveRecord(params);
            }
        });

        mBrbMomWater.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar baseRatingBar, float rating) {
                Map<String, String> params = new HashMap<>();
                params.put("time", getTimestamp()+"");
                params.put("flow", rating+"");
                saveRecord(params);
            }
        });
        mBrbMomFlash.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar baseRatingBar, float rating) {
                Map<String, String> params = new HashMap<>();
                params.put("time", getTimestamp()+"");
                params.put("pain", rating+"");
                saveRecord(params);
            }
        });
    }

    /**
     * One handler serves every listed id, dispatching on view.getId(). Ids listed here but without
     * a matching case reach the switch and do nothing.
     */
    @OnClick({R.id.tv_home_time, R.id.tv_home_analyze, R.id.tv_safety_today,
            R.id.iv_period_swtich, R.id.iv_period_ordinary, R.id.iv_period_dismay, R.id.iv_period_rius,
            R.id.rl_period_symptom, R.id.iv_period_love, R.id.rl_period_record, R.id.rl_period_wen, R.id.rl_period_zhong,
            R.id.iv_prepare_pergnancy, R.id.iv_prepare_dismay, R.id.iv_prepare_ordinary, R.id.iv_prepare_rius,
            R.id.rl_prepare_symptom, R.id.iv_prepare_aunt, R.id.iv_prepare_love, R.id.rl_prepare_record,
            R.id.rl_prepare_wen, R.id.rl_prepare_withe, R.id.rl_prepare_zhong,
            R.id.iv_pregnancy_dismay, R.id.iv_pregnancy_ordinary, R.id.iv_pregnancy_rius, R.id.rl_pregnancy_symptom,
            R.id.iv_pregnancy_love, R.id.rl_pregnancy_record, R.id.rl_pregnancy_prenatal, R.id.iv_pregnancy_pergnancy,
            R.id.rl_pregnancy_wen, R.id.rl_pregnancy_zhong,
            R.id.iv_mom_aunt, R.id.iv_mom_dismay, R.id.iv_mom_rius, R.id.iv_mom_ordinary, R.id.iv_mom_love,
            R.id.rl_mom_record, R.id.rl_mom_symptom, R.id.rl_mom_zhong, R.id.rl_mom_wen, 2131296549
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 时间选择器
            case R.id.tv_home_time:
                // The picker opens at today's date formatted as yyyy-MM-dd, not at the currently
                // selected day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String now = sdf.format(new Date());
                datePicker.show(now);
                break;
            // 进入分析页
            case R.id.tv_home_analyze:
                // The analysis page receives the selected day's timestamp in seconds as a string.
                UIHelper.goProfilePage(getActivity(), PageType.ANALYZE, getTimestamp() + "");
                break;
            // 回到今天
            case R.id.tv_safety_today:
                // Resets the selection fields to today and asks the calendar to select that date;
                // this case itself starts no load.
                Calendar calendarNow = Calendar.getInstance();
                currentYear = calendarNow.get(Calendar.YEAR);
                currentMonth = calendarNow.get(Calendar.MONTH) + 1;
                currentDay = calendarNow.get(Calendar.DATE);
                mSlSchedule.selectDate(currentYear, currentMonth, currentDay);
                break;

            case R.id.iv_period_swtich:
                // Each period switch decides by the day's dayType (1 means a period day).
                if (dayEntity.getDayType()==1){
                    recordAuntEnd("period");
                }else {
                    recordAuntStart("period");
                }

                break;
            // Only opens the dialog with the panel name; the fragment saves temperatures when a
            // WenEvent arrives, in the subscriber below.
            case R.id.rl_period_wen:
                UIHelper.showWenDialog(getActivity(), "period");
                break;
            case R.id.rl_period_symptom:
                UIHelper.showSymptomDialog(getActivity(), "period",getTimestamp()+"");
                break;
            case R.id.rl_period_zhong:
                UIHelper.showZhongDialog(getActivity(), "period");
                break;
            // Mood codes 1, 2 and 3 are the same strings the mood updaters compare against, so the
            // tapped face is selected after the reload.
            case R.id.iv_period_dismay:
                saveMood("1");
                break;
            case R.id.iv_period_ordinary:
                saveMood("2");
                break;
            case R.id.iv_period_rius:
                saveMood("3");
                break;
            // The heart's current selection, set from the last loaded detail, decides the value:
            // selected sends "0", unselected sends "1". The icon itself only changes after
            // saveRecord's reload repaints the panel.
            case R.id.iv_period_love:
                if (mIvPeriodLove.isSelected()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("time", getTimestamp()+"");
                    params.put("love","0");
                    saveRecord(params);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("time", getTimestamp()+"");
                    params.put("love","1");
                    saveRecord(params);
                }
                break;
            // The visible placeholder icon means no love details are stored, so the entry dialog
            // opens with the panel name. Otherwise the list dialog opens for the selected day's
            // timestamp.
            case R.id.rl_period_record:
                if (mIvPeriodRecord.getVisibility() == View.VISIBLE) {
                    UIHelper.showLoveDialog(getActivity(), "period");
                } else {
                    UIHelper.showLovesDialog(getActivity(), getTimestamp()+"");
                }
                break;


            case R.id.rl_prepare_wen:
                UIHelper.showWenDialog(getActivity(), "prepare");

                break;
            case R.id.rl_prepare_zhong:
                UIHelper.showZhongDialog(getActivity(), "prepare");
                break;
            case R.id.rl_prepare_withe:
                UIHelper.showWitheDialog(getActivity(), "prepare");
                break;


            // Passes the panel name string "period" here, unlike the pregnancy and mom symptom
            // cases below, which pass their own panel names.
            case R.id.rl_prepare_symptom:
                UIHelper.showSymptomDialog(getActivity(), "period",getTimestamp()+"");
                break;
            case R.id.iv_prepare_dismay:
                saveMood("1");
                break;
            case R.id.iv_prepare_ordinary:
                saveMood("2");
                break;
            case R.id.iv_prepare_rius:
                saveMood("3");
                break;
            // Same start-or-end decision as the period switch: dayType 1 records an end, anything
            // else records a start.
            case R.id.iv_prepare_aunt:
                if (dayEntity.getDayType()==1) {
                    recordAuntEnd("prepare");
                } else {
                    recordAuntStart("prepare");
                }
                break;
            case R.id.iv_prepare_love:
                if (mIvPrepareLove.isSelected()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("time", getTimestamp()+"");
                    params.put("love","0");
                    saveRecord(params);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("time", getTimestamp()+"");
                    params.put("love","1");
                    saveRecord(params);
                }
                break;
            case R.id.rl_prepare_record:
                if (mIvPrepareRecord.getVisibility() == View.VISIBLE) {
                    UIHelper.showLoveDialog(getActivity(), "prepare");
                } else {
                    UIHelper.showLovesDialog(getActivity(), getTimestamp()+"");
                }
                break;
            // Unlike the other profile navigations, the timestamp is passed as a long together
            // with the fixed string "2".
            case R.id.iv_prepare_pergnancy:
                UIHelper.goProfilePage(getActivity(), PageType.PREGNANCY, "2", getTimestamp());
                break;


            case R.id.rl_pregnancy_symptom:
                UIHelper.showSymptomDialog(getActivity(), "pregnancy",getTimestamp()+"");
                break;
            case R.id.rl_pregnancy_record:
                if (mIvPregnancyRecord.getVisibility() == View.VISIBLE) {
                    UIHelper.showLoveDialog(getActivity(), "pregnancy");
                } else {
                    UIHelper.showLovesDialog(getActivity(), getTimestamp()+"");
                }

                break;
            case R.id.iv_pregnancy_love:
                if (mIvPregnancyLove.isSelected()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("time", getTimestamp()+"");
                    params.put("love","0");
                    saveRecord(params);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("time", getTimestamp()+"");
                    params.put("love","1");
                    saveRecord(params);
                }

                break;
            // Opens the prenatal page with no date, so it does not depend on the selected day.
            case R.id.rl_pregnancy_prenatal:
                UIHelper.goProfilePage(getActivity(), PageType.PRENATAL);
                break;
            case R.id.rl_pregnancy_wen:
                UIHelper.showWenDialog(getActivity(), "pregnancy");
                break;
            case R.id.rl_pregnancy_zhong:
                UIHelper.showZhongDialog(getActivity(), "pregnancy");
                break;
            case R.id.iv_pregnancy_dismay:
                saveMood("1");
                break;
            case R.id.iv_pregnancy_ordinary:
                saveMood("2");
                break;
            case R.id.iv_pregnancy_rius:
                saveMood("3");
                break;
            // Only a selected pregnancy icon reacts, showing a toast about changing status in the
            // personal center; an unselected icon does nothing.
            case R.id.iv_pregnancy_pergnancy:
                if (mIvPregnancyPergnancy.isSelected()) {
                    ToastUtil.showToast("请在个人中心切换您的状态");
                }
                break;


            case R.id.iv_mom_love:
                if (mIvMomLove.isSelected()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("time", getTimestamp()+"");
                    params.put("love","0");
                    saveRecord(params);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("time", getTimestamp()+"");
                    params.put("love","1");
                    saveRecord(params);
                }

                break;
            case R.id.rl_mom_record:
                if (mIvMomRecord.getVisibility() == View.VISIBLE) {
                    UIHelper.showLoveDialog(getActivity(), "mom");
                } else {
                    UIHelper.showLovesDialog(getActivity(), getTimestamp()+"");
                }
                break;
            case R.id.rl_mom_wen:
                UIHelper.showWenDialog(getActivity(), "mom");
                break;
            case R.id.rl_mom_symptom:
                UIHelper.showSymptomDialog(getActivity(), "mom",getTimestamp()+"");
                break;
            case R.id.rl_mom_zhong:
                UIHelper.showZhongDialog(getActivity(), "mom");
                break;
            case R.id.iv_mom_aunt:
                if (dayEntity.getDayType()==1) {
                    recordAuntEnd("mom");
                } else {
                    recordAuntStart("mom");
                }
                break;
            case R.id.iv_mom_dismay:
                saveMood("1");
                break;
            case R.id.iv_mom_ordinary:
                saveMood("2");
                break;
            case R.id.iv_mom_rius:
                saveMood("3");
                break;
        }
    }

    /**
     * Sends the selected day's timestamp to startLunaria. On success the period and prepare panels
     * flip their switch and show the rating bars at once; the other panel names change nothing
     * directly. Month and day then reload, so every panel is repainted from server data either
     * way.
     */
    private void recordAuntStart(String type) {
        WomanCareApi.startLunaria(getTimestamp(), new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> rsp) {
                if (type.equals("period")) {
                    mIvPeriodSwtich.setSelected(true);
                    mLlPeriodBrb.setVisibility(View.VISIBLE);
                } else if (type.equals("prepare")) {
                    mIvPrepareAunt.setSelected(true);
                    mLlPrepareBrb.setVisibility(View.VISIBLE);
                } else if (type.equals("pregnancy")) {

                } else if (type.equals("mom")) {

                }
                loadMonthData(currentYear,currentMonth);
                loadDayData(currentYear,currentMonth,currentDay);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Decides from the day's isCome. 0 adds is_come=0 before sending, 1 sends only the time, and
     * any other value (for example 2) shows an explanatory dialog and returns without a request.
     * On success the period or prepare switch is cleared and the bars hidden, then month and day
     * reload.
     */
    private void recordAuntEnd(String type) {
        Map<String, String> params = new HashMap<>();
        if (dayEntity.getIsCome()==0) {
            params.put("is_come", "0");
        } else if (dayEntity.getIsCome()!=1){
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The dialog's single button is set as the negative button with an empty listener, so
            // it only dismisses; no request follows.
            builder.setTitle("提示")
                    .setMessage("如果不是今天，请在结束那天选\"是\";如果到今天还没有结束，等到结束那天选\"是\"")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
            builder.create().show();
            return;
        }
        params.put("time", getTimestamp()+"");


        WomanCareApi.deleteLunaria(params,new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> rsp) {
                if (type.equals("period")) {
                    mIvPeriodSwtich.setSelected(false);
                    mLlPeriodBrb.setVisibility(View.GONE);
                } else if (type.equals("prepare")) {
                    mIvPrepareAunt.setSelected(false);
                    mLlPrepareBrb.setVisibility(View.GONE);
                } else if (type.equals("pregnancy")) {

                } else if (type.equals("mom")) {

                }
                loadMonthData(currentYear,currentMonth);
                loadDayData(currentYear,currentMonth,currentDay);
            }
        }, this, AccountModel.getInstance().isLogin());


    }

    /**
     * Sends the map to setDayDetail and, on success, reloads only the day detail; the month
     * markers are left as they were.
     */
    private void saveRecord(Map<String, String> params) {

        WomanCareApi.setDayDetail(params, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> rsp) {
                loadDayData(currentYear,currentMonth,currentDay);
            }
        }, this, AccountModel.getInstance().isLogin());

    }

    /**
     * Wraps one mood code with the current day's timestamp; the mood rows of all four panels share
     * this path.
     */
    private void saveMood(String moodType) {
        Map<String, String> params = new HashMap<>();
        params.put("time", getTimestamp()+"");
        params.put("mood", moodType);
        saveRecord(params);

    }
    /**
     * Selects exactly one face for "1", "2" or "3", and clears all three for any other string such
     * as "0".
     */
    private void updatePeriodMoodView(String mood) {
        mIvPeriodDismay.setSelected(mood.equals("1"));
        mIvPeriodOrdinary.setSelected(mood.equals("2"));
        mIvPeriodRius.setSelected(mood.equals("3"));
    }

    private void updatePrepareMoodView(String mood) {
        mIvPrepareDismay.setSelected(mood.equals("1"));
        mIvPrepareOrdinary.setSelected(mood.equals("2"));
        mIvPrepareRius.setSelected(mood.equals("3"));
    }

    private void updatePregnancyMoodView(String mood) {
        mIvPregnancyDismay.setSelected(mood.equals("1"));
        mIvPregnancyOrdinary.setSelected(mood.equals("2"));
        mIvPregnancyRius.setSelected(mood.equals("3"));
    }

    private void updateMomMoodView(String mood) {
        mIvMomDismay.setSelected(mood.equals("1"));
        mIvMomOrdinary.setSelected(mood.equals("2"));
        mIvMomRius.setSelected(mood.equals("3"));
    }

    /**
     * Dispatched on the main thread, so the save and the later view updates run where views may be
     * touched; the method value goes through saveMethod to setLove.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MethodEvent event) {
        Map<String, String> params = new HashMap<>();
        params.put("time",getTimestamp()+"");
        params.put("method",event.getMethod());
        saveMethod(params);
    }

    /**
     * Only a title of "2" reloads the day; every other title is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Title event) {
        if (event.getTitle().equals("2")){
            loadDayData(currentYear,currentMonth,currentDay);
        }
    }
    /**
     * The white value is sent as received; showPrepareView later uses the stored number as a
     * 1-based index into mWhite.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WhiteEvent event) {
        Map<String,String> params =new HashMap<>();
        params.put("time",getTimestamp()+"");
        params.put("white",event.getWhite());
        saveRecord(params);
    }
    /**
     * Temperature is rebuilt from its two parts, so a prefix of 36 and a suffix of 5 are sent as
     * "36.5".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WenEvent event) {
        Map<String,String> params =new HashMap<>();
        params.put("time",getTimestamp()+"");
        params.put("animal_heat",event.getPrefix()+"."+event.getSuffix());
        saveRecord(params);
    }

    /**
     * Weight uses the same joining, so a prefix of 52 and a suffix of 3 are sent as "52.3".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NumberedEvent event) {
        Map<String,String> params =new HashMap<>();
        params.put("time",getTimestamp()+"");
        params.put("weight",event.getPrefix()+"."+event.getSuffix());
        saveRecord(params);
    }
    /**
     * Seconds at local midnight of the selected day, built exactly like the key in loadDayData, so
     * writes land on the record that is then reloaded.
     */
    private long getTimestamp(){
        Logger.log("年："+currentYear+" 月："+currentMonth+" 日："+currentDay);
        return TimeUtils.string2Millis(currentYear + "-" + currentMonth + "-" + currentDay + " 00:00:00")/ 1000;
    }

    /**
     * A first value of "1" saves the second value as the symptom text through setSick; any other
     * first value only reloads the day.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NamePair namePair) {
        if (namePair.getFirst().equals("1")){
            Map<String,String> params=new HashMap<>();
            params.put("time",getTimestamp()+"");
            params.put("sick",namePair.getSecond());
            saveSickInfo(params);
        }else {
            loadDayData(currentYear,currentMonth,currentDay);
        }
    }

    /**
     * Reloads both the day detail and the month markers for the current selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Token event) {
        loadDayData(currentYear,currentMonth,currentDay);
        loadMonthData(currentYear,currentMonth);
    }


    /**
     * Symptom text goes to the separate setSick endpoint; success reloads only the day detail.
     */
    private void saveSickInfo(Map<String, String> params) {
        WomanCareApi.setSick(params, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> rsp) {
                loadDayData(currentYear,currentMonth,currentDay);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Method values are sent to setLove, not setDayDetail; success reloads the day detail like the
     * other save paths.
     */
    private void saveMethod(Map<String, String> params) {
        WomanCareApi.setLove(params, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> rsp) {
                loadDayData(currentYear,currentMonth,currentDay);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

}
