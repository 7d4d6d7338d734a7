// Stand-in for AutoLayout's com.zhy.autolayout.AutoLayoutActivity (not served; the real one scales
// layouts to the screen): a plain support FragmentActivity.
package com.zhy.autolayout;

import android.support.v4.app.FragmentActivity;

public class AutoLayoutActivity extends FragmentActivity {
}
