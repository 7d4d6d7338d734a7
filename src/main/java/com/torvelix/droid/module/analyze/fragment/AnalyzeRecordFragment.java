/*
 * Shows one analysis page as a vertical list of rows built in code. The "content" argument picks
 * both the title from TITLES and the server call that fills the list. Null means the symptom page,
 * which adds two headed sections; every other value adds one section with no heading. Each
 * response callback appends rows to mLlRecord through addRecords and addRow, so rows pile up in
 * the order the calls are made.
 */
package com.torvelix.droid.module.analyze.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.AnalyzeRecordEntity;
import com.torvelix.droid.model.entity.SickREntity;

import java.util.List;

/**
 * One analysis detail page: content "1" period, "2" BMI, "3" temperature, "4" love records;
 * no content: the symptom counts and the symptom records.
 */
public class AnalyzeRecordFragment extends BaseTitleFragment {
    /**
     * Indexed by the parsed content: null takes entry 0, "1" takes entry 1, and so on up to "4" at
     * entry 4.
     */
    private static final String[] TITLES = {"症状分析", "月经分析", "BMI分析", "体温分析", "爱爱分析"};
    private LinearLayout mLlRecord;

    public static AnalyzeRecordFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        AnalyzeRecordFragment fragment = new AnalyzeRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_analyze_record;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Read before any request because it decides both the title and the endpoint.
        String content = getArguments().getString("content");
        mLlRecord = (LinearLayout) rootView.findViewById(R.id.ll_analyze_record);
        // For example, content "3" parses to 3 and selects TITLES[3], which lines up with the
        // getHeatDetail branch below.
        setTitle(TITLES[content == null ? 0 : Integer.parseInt(content)]);
        // Shared by the four single-list branches, which all add their rows with no heading.
        ResponseCallback<BaseResponse<List<AnalyzeRecordEntity>>> callback = new ResponseCallback<BaseResponse<List<AnalyzeRecordEntity>>>() {
            @Override
            public void handleResult(BaseResponse<List<AnalyzeRecordEntity>> response) {
                addRecords(null, response.data);
            }
        };
        // The login state is read once here and passed to whichever request is made.
        boolean login = AccountModel.getInstance().isLogin();
        if (content == null) {
            WomanCareApi.getSickDetail(new ResponseCallback<BaseResponse<SickREntity>>() {
                @Override
                public void handleResult(BaseResponse<SickREntity> response) {
                    // Both sections come from the same response and are added one after the other,
                    // so the counts always sit above the records.
                    addRecords("症状统计", response.data.getCount());
                    addRecords("症状记录", response.data.getSick());
                }
            }, this, login);
        } else if (content.equals("1")) {
            WomanCareApi.getJingqiDetail(callback, this, login);
        } else if (content.equals("2")) {
            WomanCareApi.getBmiDetail(callback, this, login);
        } else if (content.equals("3")) {
            WomanCareApi.getHeatDetail(callback, this, login);
        } else {
            WomanCareApi.getLoveDetail(callback, this, login);
        }
    }

    /**
     * Adds a heading (when given) and one row per record; an empty list shows "暂无记录".
     */
    private void addRecords(String heading, List<AnalyzeRecordEntity> records) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        if (heading != null) {
            addRow(inflater, heading, "");
        }
        // The placeholder row is added after the heading, so an empty section still shows its
        // heading.
        if (records.isEmpty()) {
            addRow(inflater, "暂无记录", "");
        }
        for (AnalyzeRecordEntity record : records) {
            addRow(inflater, record.getTime(), record.getValue());
        }
    }

    private void addRow(LayoutInflater inflater, String left, String right) {
        // Inflated against mLlRecord for its layout parameters but not attached (false), because
        // addView attaches it on the next line.
        View row = inflater.inflate(R.layout.item_analyze_record, mLlRecord, false);
        ((TextView) row.findViewById(R.id.tv_record_time)).setText(left);
        ((TextView) row.findViewById(R.id.tv_record_content)).setText(right);
        mLlRecord.addView(row);
    }
}
