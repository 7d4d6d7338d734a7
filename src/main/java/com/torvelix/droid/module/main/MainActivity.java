/*
 * Shows three tabs whose text views switch the fragment in fragment_container. showTab replaces
 * the fragment and marks only the chosen tab as selected. current remembers the shown index, so
 * tapping the active tab again does nothing.
 */
package com.torvelix.droid.module.main;

import android.view.View;
import android.widget.TextView;

import com.torvelix.droid.base.BaseAppActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.detail.fragment.ArticlesListFragment;
import com.torvelix.droid.module.home.fragment.HomeFragment;
import com.torvelix.droid.module.home.fragment.ProfileFragment;
import com.mengdie.womencare.R;

/**
 * The start page: the home screen, the article list and the profile as three tabs.
 */
public class MainActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView[] tabs;
    /**
     * Starts at -1 so the first showTab(0) from initViews is never skipped.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_main_home),
                (TextView) findViewById(R.id.tv_main_articles), (TextView) findViewById(R.id.tv_main_profile)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        showTab(0);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is matched by identity, so the array order fixes the mapping: 0 home, 1
        // articles, 2 profile.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        current = index;
        // A new fragment is built on every switch, and replace discards the previous one; it is
        // tagged with its class's simple name.
        BaseFragment fragment = index == 0 ? new HomeFragment()
                : index == 1 ? ArticlesListFragment.newInstance() : new ProfileFragment();
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, at the cost of losing it if that state is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }
}
