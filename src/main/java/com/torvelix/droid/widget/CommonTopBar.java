package com.torvelix.droid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mengdie.womencare.R;

/**
 * The title bar of a page: background, back arrow, centered title and an optional right action
 * (text or icon). BaseTitleFragment fills it by the ids of layout_common_top_bar.
 */
public class CommonTopBar extends FrameLayout {

    public CommonTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this frame, so findViewById here reaches the bar's own ids such as
        // fl_title_right.
        LayoutInflater.from(context).inflate(R.layout.layout_common_top_bar, this, true);
    }

    /**
     * Uses GONE, not INVISIBLE, so the hidden action takes no space.
     */
    public void setShowRight(boolean show) {
        findViewById(R.id.fl_title_right).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
