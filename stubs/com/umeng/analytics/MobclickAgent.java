// Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent (the page statistics, a
// service this project can't reach): onResume and onPause are called with each page; they do nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    /**
     * Records nothing here, unlike Umeng's, which counts page sessions.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
