/*
 * Starts the home screen for each user stage set through set_user_info and checks which panel and
 * header texts follow. Prepare-stage users get the prepare panel, pregnant users the pregnancy
 * panel, and mothers the mom panel. The pregnancy test also taps a day in the next month to reach
 * the safety panel's forecast.
 */
package com.torvelix.droid.module.home;

import static com.torvelix.droid.module.home.HomeScreen.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The day's header and panel follow the user type; a future day shows the forecast. */
@RunWith(RobolectricTestRunner.class)
public class HomePanelsTest {

    private static String text(HomeScreen home, int id) {
        return home.<TextView>view(id).getText().toString();
    }

    @Test
    public void prepareUserSeesChanceAndPreparePanel() {
        // A start 14 days back with 14 days expected to the next one puts the next period at start
        // plus 28 days.
        TestSupport.call("womancare/record/lunaria_start", "time", day(-14) + "");
        HomeScreen.setUser("user_type", "2");
        HomeScreen home = new HomeScreen();
        assertEquals(R.id.ll_home_prepare, home.visiblePanel());
        assertEquals("距离下次月经还有14天", text(home, R.id.tv_home_one));
        assertEquals("怀孕几率\n33%", text(home, R.id.tv_left_jv));
        assertEquals("易孕期", text(home, R.id.tv_type_three));
    }

    @Test
    public void pregnantUserSeesBabyAndDueDaysAndStageForecast() {
        // Due in 100 days: 280 minus 100 is 180 days pregnant, which is 25 weeks and 5 days, as
        // the header expects.
        HomeScreen.setUser("user_type", "3", "due_date", day(100) + "");
        HomeScreen home = new HomeScreen();
        assertEquals(R.id.ll_home_pregnancy, home.visiblePanel());
        assertEquals("今天孕25周5天", text(home, R.id.tv_home_one));
        assertTrue(text(home, R.id.tv_home_three).matches("宝宝体重\\d+g"));
        assertEquals("100天", text(home, R.id.tv_left_day));
        assertTrue(home.shown(R.id.ll_left_day));
        assertEquals("孕晚期", text(home, R.id.tv_type_three));
        assertTrue(home.view(R.id.tv_type_one).isShown() && !home.shown(R.id.ll_type_one));
        assertTrue(home.view(R.id.iv_pregnancy_pergnancy).isSelected());

        // a day of the next month lies in the future: the forecast names the stage
        ViewGroup grid = home.view(R.id.slSchedule);
        // The grid header's third child moves to the next month; any day there lies in the future,
        // so the forecast panel shows.
        home.reload(() -> ((ViewGroup) grid.getChildAt(0)).getChildAt(2).performClick());
        assertEquals(R.id.ll_home_safety, home.visiblePanel());
        assertTrue(text(home, R.id.tv_safety_one).startsWith("推算当前处于孕"));
    }

    @Test
    public void momSeesBirthAndRecovery() {
        // A birthday 9 days back is shown as day 10, so the birthday itself counts as day one.
        HomeScreen.setUser("user_type", "4", "baby_birthday", day(-9) + "");
        HomeScreen home = new HomeScreen();
        assertEquals(R.id.ll_home_mom, home.visiblePanel());
        assertEquals("宝宝出生10天", text(home, R.id.tv_home_one));
        assertEquals("产后恢复期", text(home, R.id.tv_home_two));
    }
}
