/*
 * Opens one article: newIntent stores the id in the extras under UIHelper.ID, and
 * createFirstFragment reads it back to build the article fragment.
 */
package com.torvelix.droid.module.detail.activity;

import android.app.Activity;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.fragment.ArticlesDetailFragemnt;

/**
 * Hosts one article's page, by its id.
 */
public class ArticlesDetailActivity extends BaseCommonActivity {

    public static Intent newIntent(Activity activity, String id) {
        Intent intent = new Intent(activity, ArticlesDetailActivity.class);
        intent.putExtra(UIHelper.ID, id);
        return intent;
    }

    @Override
    protected BaseFragment createFirstFragment() {
        // If the activity was started without that extra, getStringExtra returns null and the
        // fragment gets a null id.
        return ArticlesDetailFragemnt.newInstance(getIntent().getStringExtra(UIHelper.ID));
    }
}
