/*
 * Hosts the profile pages in one common activity. newIntent stores the page type plus a content
 * string and a birth value as extras. createFirstFragment reads the same keys back to choose and
 * build the first fragment.
 */
package com.torvelix.droid.module.user.activity;

import android.app.Activity;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.constant.PageType;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.analyze.fragment.AnalyzeFragment;
import com.torvelix.droid.module.home.fragment.PrenatalFragment;
import com.torvelix.droid.module.user.fragment.AccountFragment;
import com.torvelix.droid.module.user.fragment.PregnancyFragment;
import com.torvelix.droid.module.user.fragment.RemindFragment;
import com.torvelix.droid.module.user.fragment.SetFragment;
import com.torvelix.droid.module.user.fragment.StageFragment;
import com.torvelix.droid.module.user.fragment.UserInfoFragment;

/**
 * Hosts the profile pages; the page type picks the first fragment.
 */
public class ProfileActivity extends BaseCommonActivity {
    /**
     * Extra key for the PageType enum, which is stored as a Serializable.
     */
    private static final String PAGE_TYPE = "page_type";

    public static Intent newIntent(Activity activity, PageType pageType) {
        // The shorter forms fill in an empty content and a birth of 0.
        return newIntent(activity, pageType, "", 0);
    }

    public static Intent newIntent(Activity activity, PageType pageType, String content) {
        return newIntent(activity, pageType, content, 0);
    }

    public static Intent newIntent(Activity activity, PageType pageType, String content, long birth) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra(PAGE_TYPE, pageType);
        // content goes under UIHelper.NAME and birth under UIHelper.DAY; createFirstFragment reads
        // those same keys.
        intent.putExtra(UIHelper.NAME, content);
        intent.putExtra(UIHelper.DAY, birth);
        return intent;
    }

    @Override
    protected BaseFragment createFirstFragment() {
        String content = getIntent().getStringExtra(UIHelper.NAME);
        // The page type extra must be present, because a switch on a null enum throws a
        // NullPointerException.
        switch ((PageType) getIntent().getSerializableExtra(PAGE_TYPE)) {
            case ANALYZE:
                return AnalyzeFragment.newInstance(content);
            case PRENATAL:
                return PrenatalFragment.newInstance();
            case PREGNANCY:
                // Only PREGNANCY reads the birth value, which defaults to 0 if absent.
                return PregnancyFragment.newInstance(content, getIntent().getLongExtra(UIHelper.DAY, 0));
            case STAGE:
                return StageFragment.newInstance(content);
            case USERINFO:
                return new UserInfoFragment();
            case ACCOUNT:
                return new AccountFragment();
            case REMIND:
                return new RemindFragment();
            // Every type not listed above opens the settings page.
            default:
                return new SetFragment();
        }
    }
}
