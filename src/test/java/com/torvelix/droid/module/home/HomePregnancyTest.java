/*
 * Checks how a prepare-stage user turns pregnant. The pregnancy icon on the prepare panel starts
 * ProfileActivity, which the test builds from the captured intent. It checks the proposed due
 * date, confirms it, and expects the home tab to reload into the pregnancy panel. Once pregnant,
 * the same toggle only shows a toast pointing to the profile page.
 */
package com.torvelix.droid.module.home;

import static com.torvelix.droid.module.home.HomeScreen.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;
import com.torvelix.droid.module.user.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A prepare-stage user turns pregnant on the PREGNANCY page; the pregnancy toggle toasts. */
@RunWith(RobolectricTestRunner.class)
public class HomePregnancyTest {

    @Test
    public void preparingUserBecomesPregnant() {
        HomeScreen.setUser("user_type", "2");
        HomeScreen home = new HomeScreen();
        assertEquals(R.id.ll_home_prepare, home.visiblePanel());
        home.view(R.id.iv_prepare_pergnancy).performClick();
        Intent intent = shadowOf(home.activity).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // The proposed due date is today's midnight plus 280 days of 86400 seconds, turned into
        // milliseconds and formatted as year-month-day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date((day(0) + 280 * 86400L) * 1000)),
                ((TextView) page.findViewById(R.id.tv_pregnancy_due)).getText().toString());
        // Confirming on the profile page finishes it, and the home tab reloads with the pregnancy
        // panel.
        home.reload(() -> page.findViewById(R.id.tv_pregnancy_sure).performClick());
        assertEquals(R.id.ll_home_pregnancy, home.visiblePanel());
        assertTrue(page.isFinishing());

        home.view(R.id.iv_pregnancy_pergnancy).performClick();
        // Polled, not read at once, because the toast may not exist yet when the click returns.
        TestSupport.waitUntil("toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("请在个人中心切换您的状态",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
    }
}
