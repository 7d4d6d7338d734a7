/*
 * Walks from the profile tab's stage row to the prepare and mom pages, sets their values in
 * dialogs and saves. Saving finishes the page and starts a MainActivity. save builds that activity
 * from the queued intent so its home panel can be checked. The stored stage is then read from the
 * server through ProfileScreen.settings.
 */
package com.torvelix.droid.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.pre.activity.MomActivity;
import com.torvelix.droid.module.pre.activity.PreActivity;
import com.torvelix.droid.module.user.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

/** The stage page, and the pages that set up a stage and return to the main page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileStageTest {

    @Test
    public void prepareStageSavesPeriodAndCycle() {
        ProfileScreen p = new ProfileScreen();
        ProfileActivity stage = ProfileScreen.open(p.main, R.id.rl_profile_stage, ProfileActivity.class);
        // The stage page opens with the period entry selected.
        assertTrue(stage.findViewById(R.id.tv_stage_period).isSelected());
        assertFalse(stage.findViewById(R.id.tv_stage_prepare).isSelected());

        PreActivity pre = ProfileScreen.open(stage, R.id.tv_stage_prepare, PreActivity.class);
        // Choosing a stage finishes the stage page at once.
        assertTrue(stage.isFinishing());
        assertFalse(pre.findViewById(R.id.tv_period_gender).isShown());
        pre.findViewById(R.id.tv_period_cycle).performClick();
        // The cycle dialog sits under UIHelper.TYPE; 30 is set on its NumberPicker and confirmed.
        ProfileScreen.pick(pre, UIHelper.TYPE, 30);
        assertEquals("周期长度：30天", ((TextView) pre.findViewById(R.id.tv_period_cycle)).getText().toString());
        Activity home = save(pre);
        TestSupport.waitUntil("the prepare panel", () -> home.findViewById(R.id.ll_home_prepare).isShown());
        UserEntity user = ProfileScreen.settings();
        assertEquals(2, user.getUserType());
        assertEquals(30, user.getIntervalDay());
        // Only the cycle was picked, so the period length keeps 5.
        assertEquals(5, user.getContinueDay());
    }

    @Test
    public void momStageSavesBabyBirthdayAndGender() {
        ProfileScreen p = new ProfileScreen();
        ProfileActivity stage = ProfileScreen.open(p.main, R.id.rl_profile_stage, ProfileActivity.class);
        MomActivity mom = ProfileScreen.open(stage, R.id.tv_stage_mom, MomActivity.class);
        assertFalse(mom.findViewById(R.id.tv_period_cycle).isShown());
        mom.findViewById(R.id.tv_period_gender).performClick();
        // Item 1 is girl, which the server stores as baby gender 2.
        shadowOf(ProfileScreen.dialog(mom, UIHelper.TYPE)).clickOnItem(1);
        assertEquals("宝宝性别：女孩", ((TextView) mom.findViewById(R.id.tv_period_gender)).getText().toString());
        mom.findViewById(R.id.tv_period_date).performClick();
        // The date dialog is not a UIHelper fragment, so the latest shown AlertDialog is confirmed
        // with its preset date.
        ProfileScreen.confirm((AlertDialog) ShadowAlertDialog.getLatestDialog());
        Activity home = save(mom);
        TestSupport.waitUntil("the mom panel", () -> home.findViewById(R.id.ll_home_mom).isShown());
        UserEntity user = ProfileScreen.settings();
        assertEquals(4, user.getUserType());
        assertEquals(2, user.getBabyGender());
        Calendar today = Calendar.getInstance();
        // The birthday is in seconds, hence the factor 1000.
        today.setTimeInMillis(user.getBaybBirthday() * 1000);
        assertEquals(0, today.get(Calendar.HOUR_OF_DAY));
        // Together these require midnight of today: when saved at 15:30, the stored 00:00 lies
        // 15.5 hours back, which is 55,800,000 ms and under the 86,400,000 ms of a day.
        assertTrue(System.currentTimeMillis() - today.getTimeInMillis() < 86400000L);
    }

    /** Saves the stage and starts the main page that the save opens. */
    private static Activity save(Activity page) {
        page.findViewById(R.id.tv_period_save).performClick();
        TestSupport.waitUntil("the main page", page::isFinishing);
        // Robolectric only records the intent, so the main page is built here and set up to run
        // its lifecycle.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
    }
}
