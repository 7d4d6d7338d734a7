/*
 * Drives the home tab of a started MainActivity through HomeScreen and checks the calendar page.
 * The first test checks a fresh start: the home tab is selected, the title shows this month, and
 * the period panel is up with its countdown. The second seeds the backend with a period start
 * today and a mood yesterday. It then loads other days three ways: by the title's date picker, by
 * the grid, and by the safety panel's today button. Each load runs inside reload, so the test
 * waits until a panel is visible again.
 */
package com.torvelix.droid.module.home;

import static com.torvelix.droid.module.home.HomeScreen.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

/** The start on the home tab, the month's colours and the ways to load a day. */
@RunWith(RobolectricTestRunner.class)
public class HomeCalendarTest {

    @Test
    public void startShowsTodayOnTheHomeTab() {
        HomeScreen home = new HomeScreen();
        Calendar now = Calendar.getInstance();
        assertTrue(home.view(R.id.tv_main_home).isSelected());
        assertEquals(month(now), home.<TextView>view(R.id.tv_home_time).getText().toString());
        assertEquals(R.id.ll_home_period, home.visiblePanel());
        assertTrue(home.<TextView>view(R.id.tv_home_one).getText().toString().startsWith("距离下次月经还有"));
    }

    @Test
    public void monthIsColouredAndPickerCalendarAndTodayLoadTheirDay() {
        // The start is keyed by day(0), today's local midnight in seconds, so today falls inside
        // the recorded period.
        TestSupport.call("womancare/record/lunaria_start", "time", day(0) + "");
        // A mood on yesterday only; the test expects iv_period_rius unselected for today and
        // selected once yesterday is loaded.
        TestSupport.call("womancare/record/set_detail", "time", day(-1) + "", "mood", "3");
        HomeScreen home = new HomeScreen();
        final ViewGroup grid = home.view(R.id.slSchedule);
        final int period = home.activity.getResources().getColor(R.color.calendar_period);
        final TextView today = HomeScreen.cell(grid, Calendar.getInstance().get(Calendar.DATE) + "");
        // Polled because the month's colours arrive after the screen starts; the cast assumes the
        // cell background is a GradientDrawable.
        TestSupport.waitUntil("today coloured as a period day",
                () -> ((GradientDrawable) today.getBackground()).getColor().getDefaultColor() == period);
        assertFalse(home.view(R.id.iv_period_rius).isSelected());

        // the title's date picker: yesterday, with its mood
        home.view(R.id.tv_home_time).performClick();
        final AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        ((DatePicker) picker.findViewById(R.id.dp_date)).updateDate(yesterday.get(Calendar.YEAR),
                yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DATE));
        // reload first hides the current panel, so its wait ends only after the positive button's
        // load has shown a panel again.
        home.reload(() -> picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertEquals(month(yesterday), home.<TextView>view(R.id.tv_home_time).getText().toString());
        assertTrue(home.view(R.id.iv_period_rius).isSelected());

        // the calendar: next month, then a tap on its 15th; future days show the forecast
        home.reload(() -> ((ViewGroup) grid.getChildAt(0)).getChildAt(2).performClick());
        home.reload(() -> HomeScreen.cell(grid, "15").performClick());
        // The 15th of next month is after today, so the safety panel replaces the period panel.
        assertEquals(R.id.ll_home_safety, home.visiblePanel());
        assertTrue(home.<TextView>view(R.id.tv_safety_one).getText().toString().startsWith("推算当前处于"));

        // back to today
        home.clickAndReload(R.id.tv_safety_today);
        assertEquals(month(Calendar.getInstance()), home.<TextView>view(R.id.tv_home_time).getText().toString());
        assertEquals(R.id.ll_home_period, home.visiblePanel());
        // Today lies in the period started above, so the period switch shows selected.
        assertTrue(home.view(R.id.iv_period_swtich).isSelected());
        assertFalse(home.view(R.id.iv_period_rius).isSelected());
    }

    /**
     * Calendar.MONTH counts from 0, so month index 2 is written as 3.
     */
    private static String month(Calendar c) {
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
    }
}
