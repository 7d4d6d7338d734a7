package com.torvelix.droid.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Tells the phone's ROM apart and turns the status bar's text dark.
 */
public class RomUtils {

    public static final String SYS_FLYME = "sys_flyme";
    public static final String SYS_MIUI = "sys_miui";

    /**
     * @return "sys_flyme" or "sys_miui" where the build names that ROM, else ""
     */
    public static String getSystemType() {
        // Flyme is checked first, by the build display string. MIUI is checked by the
        // manufacturer, case-insensitively.
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            return SYS_FLYME;
        }
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return SYS_MIUI;
        }
        return "";
    }

    public static void setStatusBarDarkText(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write: only the light-status-bar bit changes and the other system UI flags
        // stay. The flag takes effect from API 23.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Does the same as setStatusBarDarkText, with no Flyme-specific call.
     */
    public static void setFlymeStatusBarDarkText(Activity activity, boolean dark) {
        setStatusBarDarkText(activity, dark);
    }
}
