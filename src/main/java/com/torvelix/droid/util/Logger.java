/*
 * Writes debug-level messages to logcat, all under the tag Logger.
 */
package com.torvelix.droid.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
