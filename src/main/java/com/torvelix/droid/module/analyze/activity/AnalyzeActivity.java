/*
 * Opens the analysis detail pages, with the page type and an optional content string passed as
 * extras. createFirstFragment reads both back and shows an AnalyzeRecordFragment. The SICK page is
 * always given a null content, whatever the caller passed.
 */
package com.torvelix.droid.module.analyze.activity;

import android.app.Activity;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.constant.PageType;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.analyze.fragment.AnalyzeRecordFragment;

/**
 * Detail pages of the analysis: REUSEA lists one kind of record ("1" period, "2" BMI,
 * "3" temperature, "4" love), SICK the symptom counts and records.
 */
public class AnalyzeActivity extends BaseCommonActivity {

    public static Intent newIntent(Activity activity, PageType pageType) {
        return newIntent(activity, pageType, null);
    }

    /**
     * The content string carries the record kind for REUSEA. A null content from the shorter
     * overload is stored as a null extra.
     */
    public static Intent newIntent(Activity activity, PageType pageType, String content) {
        Intent intent = new Intent(activity, AnalyzeActivity.class);
        intent.putExtra(UIHelper.JUMP_TYPE, pageType);
        intent.putExtra(UIHelper.CONTENT, content);
        return intent;
    }

    @Override
    protected BaseFragment createFirstFragment() {
        PageType pageType = (PageType) getIntent().getSerializableExtra(UIHelper.JUMP_TYPE);
        // Only the page type decides whether the content is used, and SICK always gets null.
        return AnalyzeRecordFragment.newInstance(pageType == PageType.SICK ? null : getIntent().getStringExtra(UIHelper.CONTENT));
    }
}
