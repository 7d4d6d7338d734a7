// Stand-in for the Umeng analytics SDK's com.umeng.a.b (the page statistics, a service this
// project can't reach): b(Context) is called on resume and a(Context) on pause; they do nothing.
package com.umeng.a;

import android.content.Context;

public class b {
    public static void b(Context context) {
    }

    public static void a(Context context) {
    }
}
