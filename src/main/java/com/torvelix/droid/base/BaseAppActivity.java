/*
 * Adds Umeng analytics session tracking to BaseActivity: onResume and onPause report each screen
 * to MobclickAgent, so every subclass activity is counted without making these calls itself.
 */
package com.torvelix.droid.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torvelix.droid.ActivityStack;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseAppActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        ActivityStack.getInstance().pushActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
