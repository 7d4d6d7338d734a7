/*
 * Covers the profile tab's log-in path. While logged out, a tab row sends the user to
 * LoginActivity, and an empty phone is refused with a toast. A log-in stores the account both in
 * memory and in ObjectCache. One test first gives the device a user type and a period start so
 * that log-in shows a dialog under UIHelper.TYPE; the other logs in with nothing set first and
 * opens the agreement page from the log-in page.
 */
package com.torvelix.droid.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;
import com.torvelix.droid.helper.ObjectCache;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.web.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The profile tab logged out and in, the log-in with its cover check, the agreement page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLoginTest {

    /**
     * AccountModel is a singleton shared by all tests, so each test's log-in is undone here.
     */
    @After
    public void logOut() {
        AccountModel.getInstance().reset();
    }

    @Test
    public void logInCoversTheDeviceRecords() {
        TestSupport.call("womancare/user/set_user_info", "user_type", "2");
        // The start time is sent as whole seconds in decimal: the millisecond clock divided by
        // 1000.
        TestSupport.call("womancare/record/lunaria_start", "time", Calendar.getInstance().getTimeInMillis() / 1000 + "");
        ProfileScreen p = new ProfileScreen();
        assertEquals("暂未登录", p.text(R.id.tv_profile_name));
        p.main.findViewById(R.id.rl_profile_remind).performClick();
        // Robolectric does not start the activity; the click only queues its intent, which is read
        // here.
        assertEquals(LoginActivity.class.getName(), shadowOf(p.main).getNextStartedActivity().getComponent().getClassName());

        Activity login = ProfileScreen.open(p.main, R.id.tv_profile_login, LoginActivity.class);
        login.findViewById(R.id.tv_login_submit).performClick();
        assertEquals("请输入手机号", ProfileScreen.toast());

        login = p.login("13800000001");
        // The in-memory token must equal the session id of the AccountModel saved to ObjectCache.
        assertEquals(AccountModel.getInstance().getToken(), ((AccountModel) ObjectCache.loadObject(AccountModel.TAG)).getSessionId());
        TestSupport.waitUntil("the header", () -> p.text(R.id.tv_profile_name).equals("用户0001"));
        assertFalse(p.main.findViewById(R.id.tv_profile_login).isShown());
        ProfileScreen.confirm(ProfileScreen.dialog(login, UIHelper.TYPE));
        // Waits for the user type 2 that set_user_info stored before the log-in.
        TestSupport.waitUntil("the covered stage", () -> UserModel.getInstance().getUserType() == 2);
        assertTrue(login.isFinishing());
    }

    @Test
    public void newDeviceLogsInWithoutCoverAndShowsAgreement() {
        ProfileScreen p = new ProfileScreen();
        Activity login = p.login("13800000002");
        // No dialog is confirmed here, so the page must close on its own.
        TestSupport.waitUntil("the page closing", login::isFinishing);

        WebViewActivity web = ProfileScreen.open(login, R.id.tv_login_agreement, WebViewActivity.class);
        assertEquals("用户协议", web.getTitle().toString());
        assertTrue(shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl().endsWith("/agreement.html"));
    }
}
