/*
 * Checks the profile pages reached from the tab's info, remind and set rows. Each test builds its
 * own ProfileScreen, and the first two log in with a number of their own; the after-method resets
 * AccountModel. Values are chosen in UIHelper dialogs through ProfileScreen.pick, dialog and
 * confirm. They are then read back from the page's labels, and once from the server through
 * ProfileScreen.settings.
 */
package com.torvelix.droid.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.user.activity.ProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The user's settings, the reminders and the settings page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    @After
    public void logOut() {
        AccountModel.getInstance().reset();
    }

    private static boolean shows(Activity page, int id, String text) {
        return ((TextView) page.findViewById(id)).getText().toString().equals(text);
    }

    @Test
    public void userInfoChangesAreSavedAndShown() {
        ProfileScreen p = new ProfileScreen();
        p.login("13800000003");
        ProfileActivity info = ProfileScreen.open(p.main, R.id.rl_profile_info, ProfileActivity.class);
        // A logged-in user with no height starts unset; waiting here also lets the page's data
        // load before any click.
        TestSupport.waitUntil("the settings", () -> shows(info, R.id.tv_info_height, "身高：未设置"));
        ((TextView) p.main.findViewById(R.id.tv_profile_name)).setText("");
        info.findViewById(R.id.tv_info_height).performClick();
        ProfileScreen.pick(info, UIHelper.TYPE, 168);
        TestSupport.waitUntil("the height", () -> shows(info, R.id.tv_info_height, "身高：168cm"));
        // The name was blanked before the height was picked, so this passes only if saving the
        // height makes the tab reload its header.
        TestSupport.waitUntil("the profile refresh", () -> p.text(R.id.tv_profile_name).equals("用户0003"));
        info.findViewById(R.id.tv_info_day).performClick();
        // The period length dialog is found under UIHelper.ADD, not TYPE; pick asserts that a
        // fragment under the given tag exists.
        ProfileScreen.pick(info, UIHelper.ADD, 6);
        TestSupport.waitUntil("the period length", () -> shows(info, R.id.tv_info_day, "经期长度：6天"));
        info.findViewById(R.id.tv_info_marriage).performClick();
        // Item 1 is the second entry, shown as married.
        shadowOf(ProfileScreen.dialog(info, UIHelper.TYPE)).clickOnItem(1);
        TestSupport.waitUntil("the marriage", () -> shows(info, R.id.tv_info_marriage, "婚姻状况：已婚"));
        // Read back through get_user_set_info, so the 6 must have reached the server, not only the
        // label.
        assertEquals(6, ProfileScreen.settings().getContinueDay());
    }

    @Test
    public void remindersAreSwitchedAndMoved() {
        ProfileScreen p = new ProfileScreen();
        p.login("13800000005");
        ProfileActivity remind = ProfileScreen.open(p.main, R.id.rl_profile_remind, ProfileActivity.class);
        // The new account starts with the start reminder one day ahead and the main switch off.
        TestSupport.waitUntil("the reminders", () -> shows(remind, R.id.tv_remind_start_time, "提前1天"));
        assertFalse(remind.findViewById(R.id.tv_remind_main).isSelected());
        remind.findViewById(R.id.tv_remind_main).performClick();
        TestSupport.waitUntil("the switch", () -> remind.findViewById(R.id.tv_remind_main).isSelected());
        remind.findViewById(R.id.tv_remind_end_time).performClick();
        ProfileScreen.pick(remind, UIHelper.TYPE, 3);
        TestSupport.waitUntil("the end reminder", () -> shows(remind, R.id.tv_remind_end_time, "提前3天"));
        // Moving the end reminder must leave the main switch and the start reminder as they were.
        assertTrue(remind.findViewById(R.id.tv_remind_main).isSelected());
        assertTrue(shows(remind, R.id.tv_remind_start_time, "提前1天"));
    }

    @Test
    public void settingsShowAboutTakeFeedbackAndClearCache() throws Exception {
        ProfileScreen p = new ProfileScreen();
        // No log-in here: the settings page opens while logged out.
        ProfileActivity set = ProfileScreen.open(p.main, R.id.rl_profile_set, ProfileActivity.class);
        set.findViewById(R.id.tv_set_about).performClick();
        TestSupport.waitUntil("about us", () -> shows(set, R.id.tv_set_about_text, "客服QQ：800800800\n商务合作：bd@example.com\n版本号：1.0.0"));

        set.findViewById(R.id.tv_set_feedback).performClick();
        assertEquals("请输入反馈内容", ProfileScreen.toast());
        EditText feedback = (EditText) set.findViewById(R.id.et_set_feedback);
        feedback.setText("很好用");
        set.findViewById(R.id.tv_set_feedback).performClick();
        TestSupport.waitUntil("the feedback", () -> ProfileScreen.toast().equals("提交成功"));
        // A successful submit empties the field.
        assertEquals("", feedback.getText().toString());

        File cached = new File(set.getCacheDir(), "img/a.png");
        // mkdirs returns false when the folder already exists, so this also requires that no img
        // folder exists before the test.
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        set.findViewById(R.id.tv_set_cache).performClick();
        ProfileScreen.confirm(ProfileScreen.dialog(set, UIHelper.TYPE));
        // Clearing must remove the img folder too, not only its file.
        assertFalse(cached.exists() || cached.getParentFile().exists());
        assertEquals("清除成功", ProfileScreen.toast());
    }
}
