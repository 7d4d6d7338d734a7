package com.torvelix.droid.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.torvelix.droid.ActivityStack;
import com.zhy.autolayout.AutoLayoutActivity;

public abstract class BaseActivity extends AutoLayoutActivity {

    private boolean exitPending = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        ActivityStack.getInstance().pushActivity(this);

        if (checkIntent(getIntent().getExtras())) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
            initViews();
            initData();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }

    /**
     * Get layout id
     *
     * @return the layout id
     */
    protected abstract int getLayoutId();

    /**
     * check whether intent is valid if not return false
     *
     * @param args intent arguments
     * @return true if the intent is valid
     */
    protected boolean checkIntent(Bundle args) {
        return true;
    }

    /**
     * Init views
     */
    protected void initViews() {
    }

    /**
     * Init data
     */
    protected void initData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !exitPending) {
            // 重置状态
            setExitPending(true);
        }
        return super.onKeyDown(keyCode, event);
    }

    void setExitPending(boolean pending) {
        exitPending = pending;
    }
}
