/*
 * Shows a summary screen of the user's records in five rows: period, symptoms, BMI, heat and love.
 * Each row has an icon, a headline value and one to three detail lines. initView sets the title
 * and calls loadAnalyze, which asks WomanCareApi for an AnalyzeEntity. Its callback fills every
 * text view and then passes the same entity to updateIcons, which picks each row's icon and
 * headline color. All views and the four label arrays used here come from the companion binding
 * class, so they must be bound before the callback runs. Tapping a row opens a detail page through
 * UIHelper.
 */
package com.torvelix.droid.module.analyze.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.torvelix.droid.constant.PageType;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.util.Logger;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.AnalyzeEntity;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.womencare.R;

public class AnalyzeFragment extends BaseTitleFragment {


    /**
     * Views of the period row, filled from getJingqi(). The fields that follow cover the symptom,
     * ti, wen and love rows in the same icon, headline and detail order.
     */
    @BindView(R.id.iv_analyze_period)
    ImageView mIvAnalyzePeriod;
    @BindView(R.id.tv_analyze_period)
    TextView mTvAnalyzePeriod;
    @BindView(R.id.tv_analyze_period_day)
    TextView mTvAnalyzePeriodDay;
    @BindView(R.id.tv_analyze_period_liang)
    TextView mTvAnalyzePeriodLiang;
    @BindView(R.id.tv_analyze_period_tong)
    TextView mTvAnalyzePeriodTong;
    @BindView(R.id.iv_analyze_symptom)
    ImageView mIvAnalyzeSymptom;
    @BindView(R.id.tv_analyze_symptom)
    TextView mTvAnalyzeSymptom;
    @BindView(R.id.tv_analyze_symptom_num)
    TextView mTvAnalyzeSymptomNum;
    @BindView(R.id.iv_analyze_ti)
    ImageView mIvAnalyzeTi;
    @BindView(R.id.tv_analyze_ti)
    TextView mTvAnalyzeTi;
    @BindView(R.id.tv_analyze_ti_kg)
    TextView mTvAnalyzeTiKg;
    @BindView(R.id.tv_analyze_ti_cm)
    TextView mTvAnalyzeTiCm;
    @BindView(R.id.iv_analyze_wen)
    ImageView mIvAnalyzeWen;
    @BindView(R.id.tv_analyze_wen)
    TextView mTvAnalyzeWen;
    @BindView(R.id.tv_analyze_wen_day)
    TextView mTvAnalyzeWenDay;
    @BindView(R.id.tv_analyze_wen_type)
    TextView mTvAnalyzeWenType;
    @BindView(R.id.iv_analyze_love)
    ImageView mIvAnalyzeLove;
    @BindView(R.id.tv_analyze_love)
    TextView mTvAnalyzeLove;
    @BindView(R.id.tv_analyze_love_day)
    TextView mTvAnalyzeLoveDay;
    @BindView(R.id.tv_analyze_love_type)
    TextView mTvAnalyzeLoveType;
    @BindView(R.id.ll_analyze_love)
    LinearLayout mLlAnalyzeLove;
    /**
     * Label arrays that the response codes index directly: flow into mFlows, pain into mPains, a
     * BMI code of 0 into mBmis, and heat status into mHeats. Each code must therefore lie between
     * 0 and the array's length minus one.
     */
    @BindArray(R.array.flow_txt)
    String[] mFlows;
    @BindArray(R.array.pain_txt)
    String[] mPains;
    @BindArray(R.array.bmi_txt)
    String[] mBmis;
    @BindArray(R.array.heat_txt)
    String[] mHeats;
    /**
     * Holds the last response, written by the callback in loadAnalyze.
     */
    private AnalyzeEntity entity;
    /**
     * Read from the history_time argument in onCreate. It stays null when the fragment has no
     * arguments or the key is absent.
     */
    private String historyTime;

    /**
     * Stores historyTime in the argument bundle under history_time, so it is kept when the system
     * re-creates the fragment. onCreate reads it back with the same key.
     */
    public static AnalyzeFragment newInstance(String historyTime) {
        Bundle arg = new Bundle();
        arg.putString("history_time", historyTime);
        AnalyzeFragment fragment = new AnalyzeFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a fragment that was never given arguments, so the read is
        // skipped in that case.
        if (EmptyUtils.isNotEmpty(getArguments())) {
            historyTime = getArguments().getString("history_time");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_analyze;
    }

    @Override
    protected void initView(View mRootView) {
        super.initView(mRootView);
        setTitle("分析");

        // Starts the network request once the title is set. Every view update happens later,
        // inside the callback.
        loadAnalyze();
    }

    private void loadAnalyze() {
        // Only handleResult is overridden here. The call also passes this fragment and the current
        // login flag from AccountModel.
        WomanCareApi.getAnalyzeIndex(new ResponseCallback<BaseResponse<AnalyzeEntity>>() {
            @Override
            public void handleResult(BaseResponse<AnalyzeEntity> response) {
                // Assumes data and each nested section (getJingqi, getSick, getBmi, getHeat,
                // getLove) are non-null, because each is dereferenced below without a check.
                entity = response.data;
                // Only a status of exactly 1 gives the first text; 0, -1 and any other value give
                // the second. updateIcons switches on the same field to pick the icon and color.
                mTvAnalyzePeriod.setText(entity.getJingqi().getStatus() == 1 ? "正常" : "不正常");//月经
                String tempPeriodDay = "月经推迟 " + entity.getJingqi().getLate_days() + "天";
                SpannableStringBuilder temp2 = new SpannableStringBuilder(tempPeriodDay);
                // The span runs from the first space to the end, so the label keeps the TextView's
                // color and the space plus value take color_747474. With late_days 3 the text is
                // 月经推迟 3天: the space is at index 4 and the length is 7, so [4, 7) is colored.
                // Every detail line below repeats this pattern.
                temp2.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_747474)), tempPeriodDay.indexOf(" "), tempPeriodDay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvAnalyzePeriodDay.setText(temp2);
                // getFlow() is used as a raw index, so a value outside mFlows throws
                // ArrayIndexOutOfBoundsException inside the callback. getPain() into mPains below
                // follows the same rule.
                String tempPeriodFlow = "流量 " + mFlows[entity.getJingqi().getFlow()];//流量
                SpannableStringBuilder temp3 = new SpannableStringBuilder(tempPeriodFlow);
                temp3.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_747474)), tempPeriodFlow.indexOf(" "), tempPeriodFlow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvAnalyzePeriodLiang.setText(temp3);
                String tempPeriodTong = "痛经 " + mPains[entity.getJingqi().getPain()];
                SpannableStringBuilder temp4 = new SpannableStringBuilder(tempPeriodTong);
                temp4.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_747474)), tempPeriodTong.indexOf(" "), tempPeriodTong.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvAnalyzePeriodTong.setText(temp4);
                //症状
                mTvAnalyzeSymptom.setText(entity.getSick().getCount() + "处");//次数
                String tempJL = "最近症状记录 " + entity.getSick().getCount() + "处";
                Logger.log("症状：" + tempJL);
                SpannableStringBuilder temp5 = new SpannableStringBuilder(tempJL);
                temp5.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_747474)), tempJL.indexOf(" "), tempJL.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvAnalyzeSymptomNum.setText(temp5);
                // BMI
                mTvAnalyzeTi.setText(entity.getBmi().getBmi() == 0 ? mBmis[entity.getBmi().getBmi()] : entity.getBmi().getD_bmi() + "");
                // A weight of 0 counts as not recorded and shows as --kg; a height of 0 shows as
                // --cm below. In 体重 --kg the span covers [2, 7).
                String temp = "体重 " + (entity.getBmi().getWeight() == 0 ? "--kg" : entity.getBmi().getWeight() + "kg");
                SpannableStringBuilder temp6 = new SpannableStringBuilder(temp);
                temp6.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_747474)), temp.indexOf(" "), temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvAnalyzeTiKg.setText(temp6);
                String temp7 = "身高 " + (entity.getBmi().getHeight() == 0 ? "--cm" : entity.getBmi().getHeight() + "cm");
                SpannableStringBuilder temp8 = new SpannableStringBuilder(temp7);
                temp8.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_747474)), temp7.indexOf(" "), temp7.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvAnalyzeTiCm.setText(temp8);
                // 体温
                mTvAnalyzeWen.setText(entity.getHeat().getStatus() == 0 ? "无" : entity.getHeat().getHigh() + "天");
                String temp9 = "持续高温 " + entity.getHeat().getHigh() + "天";
                SpannableStringBuilder temp10 = new SpannableStringBuilder(temp9);
                temp10.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_747474)), temp9.indexOf(" "), temp9.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvAnalyzeWenDay.setText(temp10);
                // The status is a raw index into mHeats. updateIcons tells codes 0 to 4 apart, and
                // those need at least five entries here.
                String temp11 = "目前处于 " + mHeats[entity.getHeat().getStatus()];
                SpannableStringBuilder temp12 = new SpannableStringBuilder(temp11);
                temp12.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_747474)), temp11.indexOf(" "), temp11.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvAnalyzeWenType.setText(temp12);
                // 爱爱
                mTvAnalyzeLove.setText(entity.getLove().getCount() + "次");
                String temp13 = "爱爱次数 " + entity.getLove().getCount() + "次";
                SpannableStringBuilder temp14 = new SpannableStringBuilder(temp13);
                temp14.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_747474)), temp13.indexOf(" "), temp13.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvAnalyzeLoveDay.setText(temp14);
                // The second love detail line reads getYiyun_count(), not getCount().
                String temp15 = "易孕期爱爱 " + entity.getLove().getYiyun_count() + "次";
                SpannableStringBuilder temp16 = new SpannableStringBuilder(temp15);
                temp16.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_747474)), temp15.indexOf(" "), temp15.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvAnalyzeLoveType.setText(temp16);
                // Runs after all text is set. It only changes the headline colors and icons of
                // views already filled above.
                updateIcons(entity);
            }
        }, this, AccountModel.getInstance().isLogin());

    }

    /**
     * Maps each row's code to an icon resource and a headline color, then loads the icon with
     * Glide. iconRes is reused for all five rows, so every branch assigns it before its Glide
     * call. Unlisted codes fall into the default branches, which match code 0.
     */
    private void updateIcons(AnalyzeEntity entity) {
        //update icons
        int iconRes = R.mipmap.analyze_period;
        //月经
        switch (entity.getJingqi().getStatus()) {
            // Status 1 and -1 each get their own icon and color. Status 0 and any other value
            // share the default.
            case 1:
                iconRes = R.mipmap.analyze_love_two;
                mTvAnalyzePeriod.setTextColor(getActivity().getResources().getColor(R.color.color_a9da72));
                break;
            case -1:
                iconRes = R.mipmap.analyze_love_three;
                mTvAnalyzePeriod.setTextColor(getActivity().getResources().getColor(R.color.color_e59d84));
                break;
            case 0:
            default:
                iconRes = R.mipmap.analyze_period;
                mTvAnalyzePeriod.setTextColor(getActivity().getResources().getColor(R.color.color_b5b5b5));
                break;
        }
        // Glide loads the drawable resource id into the view and ties the request to the
        // activity's lifecycle.
        Glide.with(getActivity()).load(iconRes).into(mIvAnalyzePeriod);
        //症状
        if (entity.getSick().getCount() == 0) {
            iconRes = R.mipmap.analyze_period;
            mTvAnalyzeSymptom.setTextColor(getActivity().getResources().getColor(R.color.color_b5b5b5));
        } else {
            iconRes = R.mipmap.analyze_love_three;
            mTvAnalyzeSymptom.setTextColor(getActivity().getResources().getColor(R.color.color_e59d84));
        }
        Glide.with(getActivity()).load(iconRes).into(mIvAnalyzeSymptom);
        // BMI
        switch (entity.getBmi().getBmi()) {
            case 1:
                iconRes = R.mipmap.analyze_ti_two;
                mTvAnalyzeTi.setTextColor(getActivity().getResources().getColor(R.color.color_f1d06d));
                break;
            case 2:
                iconRes = R.mipmap.analyze_ti_three;
                mTvAnalyzeTi.setTextColor(getActivity().getResources().getColor(R.color.color_a9da72));
                break;
            case 3:
                iconRes = R.mipmap.analyze_ti_four;
                mTvAnalyzeTi.setTextColor(getActivity().getResources().getColor(R.color.color_f1d06d));
                break;
            case 4:
                iconRes = R.mipmap.analyze_ti_five;
                mTvAnalyzeTi.setTextColor(getActivity().getResources().getColor(R.color.color_e59d84));
                break;
            case 0:
            default:
                iconRes = R.mipmap.analyze_ti_one;
                mTvAnalyzeTi.setTextColor(getActivity().getResources().getColor(R.color.color_b5b5b5));
                break;
        }
        Glide.with(getActivity()).load(iconRes).into(mIvAnalyzeTi);
        // 体温
        switch (entity.getHeat().getStatus()) {
            case 1:
                iconRes = R.mipmap.analyze_wen_two;
                mTvAnalyzeWen.setTextColor(getActivity().getResources().getColor(R.color.color_a9da72));
                break;
            case 2:
                iconRes = R.mipmap.analyze_wen_three;
                mTvAnalyzeWen.setTextColor(getActivity().getResources().getColor(R.color.color_e59d84));
                break;
            case 3:
                iconRes = R.mipmap.analyze_wen_four;
                mTvAnalyzeWen.setTextColor(getActivity().getResources().getColor(R.color.color_f1d06d));
                break;
            case 4:
                iconRes = R.mipmap.analyze_wen_five;
                mTvAnalyzeWen.setTextColor(getActivity().getResources().getColor(R.color.color_f1d06d));
                break;
            case 0:
            default:
                iconRes = R.mipmap.analyze_wen_one;
                mTvAnalyzeWen.setTextColor(getActivity().getResources().getColor(R.color.color_b5b5b5));
                break;
        }
        Glide.with(getActivity()).load(iconRes).into(mIvAnalyzeWen);
        //love 爱爱
        if (entity.getLove().getCount() == 0) {
            iconRes = R.mipmap.analyze_period;
            mTvAnalyzeLove.setTextColor(getActivity().getResources().getColor(R.color.color_b5b5b5));
        } else {
            iconRes = R.mipmap.analyze_love_one;
            mTvAnalyzeLove.setTextColor(getActivity().getResources().getColor(R.color.color_b5b5b5));
        }
        Glide.with(getActivity()).load(iconRes).into(mIvAnalyzeLove);
    }


    /**
     * One handler serves all five rows, and the binding class attaches it; the row id picks the
     * page. Period, BMI, heat and love open PageType.REUSEA with 1, 2, 3 and 4 respectively. The
     * symptom row opens PageType.SICK with no extra argument. An unlisted id matches no case and
     * does nothing.
     */
    @OnClick({R.id.ll_analyze_period, R.id.ll_analyze_sick, R.id.ll_analyze_ti, R.id.ll_analyze_wen, R.id.ll_analyze_love})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_analyze_love:
                UIHelper.showAnalyzePage(getActivity(), PageType.REUSEA, "4");
                break;
            case R.id.ll_analyze_period:
                UIHelper.showAnalyzePage(getActivity(), PageType.REUSEA, "1");
                break;
            case R.id.ll_analyze_sick:
                UIHelper.showAnalyzePage(getActivity(), PageType.SICK);
                break;
            case R.id.ll_analyze_ti:
                UIHelper.showAnalyzePage(getActivity(), PageType.REUSEA, "2");
                break;
            case R.id.ll_analyze_wen:
                UIHelper.showAnalyzePage(getActivity(), PageType.REUSEA, "3");
                break;
        }
    }
}
