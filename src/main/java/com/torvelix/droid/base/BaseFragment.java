/*
 * Common fragment base that requires a BaseActivity host, tints the status bar according to the
 * Android version, and runs a fixed view-setup sequence through overridable hooks. The root view
 * is built once and kept for the fragment's lifetime. When the fragment comes back from the back
 * stack, the same view is reattached and initView and initData do not run again. Subclasses supply
 * the layout id and may override initArgs, prepareView, restoreState, initView and initData, which
 * are called in that order.
 */
package com.torvelix.droid.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torvelix.droid.util.RomUtils;

/**
 * Base fragment
 */
public abstract class BaseFragment extends Fragment {
    protected BaseActivity hostActivity;
    protected View rootView;
    protected Bundle args;

    private Unbinder unbinder;
    private InputMethodManager inputMethodManager;
    private boolean hideKeyboardOnPause;

    protected BaseActivity getHostActivity() {
        return hostActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity fails immediately, so hostActivity is set for every
        // later callback.
        if (context instanceof BaseActivity) {
            hostActivity = (BaseActivity) context;
        } else {
            throw new RuntimeException(context.toString() + "must extends BaseActivity!");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);

        // API 21 and 22 have no light status bar flag, so the window draws the bar background
        // itself and paints it dark grey, rgb(64,64,64).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.rgb(64, 64, 64));//设置statusbar色
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().
                    getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (RomUtils.getSystemType().equals("")) {
                RomUtils.setStatusBarDarkText(getActivity(), true);
            }
            if (RomUtils.getSystemType().equals("sys_flyme")) {
                RomUtils.setFlymeStatusBarDarkText(getActivity(), true);
            }

        }


        // Arguments are cached in args and passed to initArgs before any view exists; onDestroy
        // clears them again.
        args = getArguments();

        initArgs(args);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so on a later call the kept view may still sit in its
        // old parent. It has to be detached first, because a view with a parent cannot be added to
        // the new container.
        if (rootView != null) {
            // 判断是否被当前的activity引用，如果是则移除
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);

            // prepareView runs before ButterKnife.bind, so views it inflates, such as
            // BaseTitleFragment's stub content, already exist when the bindings are resolved.
            prepareView(rootView);

            // 绑定butterknife
            unbinder = ButterKnife.bind(this, rootView);

            // restoreState runs only when the fragment is being recreated with saved state, and it
            // runs before initView and initData.
            if (savedInstanceState != null) {
                restoreState(savedInstanceState);
            }

            initView(rootView);

            initData();
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hideKeyboardOnPause) {
            hideKeyboard();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Bindings are released here rather than in onDestroyView, because the kept rootView stays
     * bound until the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        args = null;
        // null when the view was never created
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Get layout id
     *
     * @return the resource id
     */
    protected abstract int getLayoutId();

    /**
     * init arguments
     */
    protected void initArgs(Bundle args) {
    }

    /**
     * Init views
     */
    protected void initView(View rootView) {
    }

    /**
     * Init data
     */
    protected void initData() {
    }

    /**
     * Prepare view
     */
    protected void prepareView(View rootView) {
    }

    /**
     * Restore saved state
     */
    protected void restoreState(Bundle savedInstanceState) {

    }

    /**
     * Hide soft keyboard
     */
    protected void hideKeyboard() {
        // The soft keyboard is hidden through the window token of the fragment's view, so nothing
        // happens while there is no view.
        if (getView() != null) {
            ensureInputMethodManager();
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    /**
     * The InputMethodManager is looked up once through hostActivity, which means the fragment must
     * already be attached.
     */
    private void ensureInputMethodManager() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) hostActivity.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }
}
