/*
 * Wraps subclass content in a shared layout that has a CommonTopBar. prepareView inflates the
 * subclass layout into the layout_content ViewStub, and initView then looks up the top bar. The
 * setters return this, so calls can be chained. Each setter does nothing while topBar is still
 * null, that is, before the view has been created, so they belong in initView overrides after
 * super.initView, or later.
 */
package com.torvelix.droid.base;

import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelix.droid.helper.ResourceImageLoader;
import com.torvelix.droid.widget.CommonTopBar;
import com.mengdie.womencare.R;

public abstract class BaseTitleFragment extends BaseLoadingFragment {
    private CommonTopBar topBar;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_title;
    }

    @Override
    protected void prepareView(View rootView) {
        super.prepareView(rootView);

        // The stub is replaced before BaseFragment binds ButterKnife, so subclass bindings can
        // reach the views of the content layout.
        ViewStub layoutContent = (ViewStub) rootView.findViewById(R.id.layout_content);
        layoutContent.setLayoutResource(getContentLayoutId());
        layoutContent.inflate();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        topBar = (CommonTopBar) rootView.findViewById(R.id.top_bar);
    }

    @LayoutRes
    protected abstract int getContentLayoutId();

    /**
     * Uses a white title background by default.
     */
    public BaseTitleFragment setTitle(String title) {
        return setTitle(title, R.color.white);
    }

    /**
     * Sets black centred text, the given background, and a left button that pops the current
     * fragment through the host.
     */
    public BaseTitleFragment setTitle(String title, @ColorRes int bg) {
        return setCenterTitle(title, com.lzy.imagepicker.R.color.black)
                .setTitleBackground(bg)
                .setLeftClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popFragment();
                    }
                });
    }

    public BaseTitleFragment setCenterTitle(String title, @ColorRes int textColor) {
        if (topBar != null) {
            TextView textView = (TextView) topBar.findViewById(R.id.tv_title_center);
            textView.setText(title);
            textView.setTextColor(getResources().getColor(textColor));
            // Setting a centre title also makes the whole top bar visible.
            topBar.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public BaseTitleFragment setTitleBackground(@ColorRes int colorRes) {
        if (topBar != null) {
            ImageView titleBg = (ImageView) topBar.findViewById(R.id.iv_title_bg);
            if (titleBg != null) {
                // A colorRes of 0 falls back to white instead of resolving resource id 0.
                if (colorRes == 0) {
                    titleBg.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    titleBg.setBackgroundColor(getResources().getColor(colorRes));
                }
            }
        }
        return this;
    }

    public BaseTitleFragment setRightText(String text, @ColorRes int textColor, View.OnClickListener listener) {
        if (topBar != null) {
            // Turns on the right-hand area. The listener is attached to the enclosing FrameLayout,
            // so the whole area responds to taps, not only the text.
            topBar.setShowRight(true);

            FrameLayout titleRight = (FrameLayout) topBar.findViewById(R.id.fl_title_right);
            titleRight.setOnClickListener(listener);

            TextView tvTitleRight = (TextView) topBar.findViewById(R.id.tv_title_right);
            tvTitleRight.setTextColor(getResources().getColor(textColor));
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText(text);
        }
        return this;
    }

    public BaseTitleFragment setRightIcon(int icon, View.OnClickListener listener) {
        if (topBar != null) {
            // As with setRightText, the listener is attached to the right-hand FrameLayout rather
            // than to the icon itself.
            topBar.setShowRight(true);

            FrameLayout titleRight = (FrameLayout) topBar.findViewById(R.id.fl_title_right);
            titleRight.setOnClickListener(listener);

            ImageView titleRightIcon = (ImageView) topBar.findViewById(R.id.iv_title_right);
            titleRightIcon.setVisibility(View.VISIBLE);
            // icon is a drawable resource id, loaded into the image through ResourceImageLoader
            // with the host activity as context.
            ResourceImageLoader.loadResource(hostActivity, icon, titleRightIcon);
        }
        return this;
    }

    public BaseTitleFragment setLeftClick(View.OnClickListener listener) {
        if (topBar != null) {
            FrameLayout titleLeft = (FrameLayout) topBar.findViewById(R.id.fl_title_left);
            titleLeft.setOnClickListener(listener);
        }
        return this;
    }

}
