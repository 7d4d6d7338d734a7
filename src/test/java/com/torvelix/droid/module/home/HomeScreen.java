package com.torvelix.droid.module.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvelix.droid.TestSupport;
import com.torvelix.droid.module.main.MainActivity;

import org.robolectric.Robolectric;

import java.util.Calendar;

/** The home tab of a started MainActivity, with the steps the home tests share. */
class HomeScreen {
    final MainActivity activity;

    /** Starts MainActivity and waits until the day's panel shows. */
    HomeScreen() {
        // The backend must run before MainActivity, which loads the day while it starts.
        TestSupport.startBackend();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil("the day's panel", () -> visiblePanel() != 0);
    }

    <T extends View> T view(int id) {
        // The cast is unchecked, so a wrong type fails with ClassCastException at the caller.
        return (T) activity.findViewById(id);
    }

    boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    /** Clicks a view and waits until the panels have been shown again (the reload answered). */
    void clickAndReload(int id) {
        reload(() -> view(id).performClick());
    }

    void reload(Runnable action) {
        // This needs a visible panel; with none, view(0) gives no view. Hiding it makes the wait
        // below pass only after the reload shows a panel again, not at once.
        View panel = view(visiblePanel());
        panel.setVisibility(View.INVISIBLE);
        action.run();
        TestSupport.waitUntil("the reload", () -> visiblePanel() != 0);
    }

    int visiblePanel() {
        // The first shown id wins, and 0 means no panel is visible.
        for (int id : new int[]{com.mengdie.womencare.R.id.ll_home_period, com.mengdie.womencare.R.id.ll_home_prepare,
                com.mengdie.womencare.R.id.ll_home_pregnancy, com.mengdie.womencare.R.id.ll_home_mom,
                com.mengdie.womencare.R.id.ll_home_safety}) {
            if (shown(id)) {
                return id;
            }
        }
        return 0;
    }

    /** The dialog fragment UIHelper shows under its TYPE tag (or ADD). */
    Dialog dialog(String tag) {
        // Idling first lets a committed dialog fragment be added before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v4.app.DialogFragment f =
                (android.support.v4.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, f != null);
        return f.getDialog();
    }

    /** The day cell of the shown month with that number (rows after the header and weekdays). */
    static TextView cell(ViewGroup grid, String text) {
        // Rows 0 and 1 are the header and the weekdays. Hidden cells are skipped, so only the
        // shown month's number matches.
        for (int r = 2; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                if (cell.isShown() && cell.getText().toString().equals(text)) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no day " + text);
    }

    /** Local midnight of today plus days, in seconds, as HomeFragment keys its records. */
    static long day(int days) {
        // Setting midnight before adding days keeps the result at a local midnight even across
        // month ends. For example, day(-1) is yesterday's midnight.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, days);
        return c.getTimeInMillis() / 1000;
    }

    /** Sets the user's stage (set_user_info) before the screen starts. */
    static void setUser(String... keyValues) {
        // This must run before a HomeScreen is built, since the screen reads the user once on
        // start.
        TestSupport.call("womancare/user/set_user_info", keyValues);
    }

}
