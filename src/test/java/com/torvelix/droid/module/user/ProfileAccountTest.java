/*
 * Logs in on a fresh MainActivity, opens the account page from the profile tab and takes it
 * through a phone change, a WeChat binding and a log-out. Each server step is awaited with
 * TestSupport.waitUntil on the label text it should produce, and the log-out is checked both in
 * AccountModel and in the profile tab behind the page.
 */
package com.torvelix.droid.module.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.user.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account page binds a phone and a platform, and logs out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAccountTest {

    private static String text(ProfileActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void accountBindsPhoneAndWechatThenLogsOut() {
        ProfileScreen p = new ProfileScreen();
        p.login("13800000004");
        ProfileActivity account = ProfileScreen.open(p.main, R.id.rl_profile_account, ProfileActivity.class);
        // Polled rather than asserted, since the label holds the logged-in number only once the
        // page's data has arrived.
        TestSupport.waitUntil("the account", () -> text(account, R.id.tv_account_phone).equals("手机号：13800000004"));
        ((EditText) account.findViewById(R.id.et_account_phone)).setText("13900000004");
        ((EditText) account.findViewById(R.id.et_account_code)).setText(ProfileScreen.code(account, R.id.tv_account_code));
        account.findViewById(R.id.tv_account_bind).performClick();
        TestSupport.waitUntil("the bound phone", () -> text(account, R.id.tv_account_phone).equals("手机号：13900000004"));

        assertTrue(text(account, R.id.tv_account_wechat).equals("微信：未绑定"));
        account.findViewById(R.id.tv_account_wechat).performClick();
        TestSupport.waitUntil("the bound platform", () -> text(account, R.id.tv_account_wechat).equals("微信：已绑定"));
        // Only WeChat was clicked, so binding it must leave the QQ entry unbound.
        assertTrue(text(account, R.id.tv_account_qq).equals("QQ：未绑定"));

        account.findViewById(R.id.tv_account_logout).performClick();
        // Log-out finishes the page; the account state is checked only after that.
        TestSupport.waitUntil("the log-out", account::isFinishing);
        assertFalse(AccountModel.getInstance().isLogin());
        assertTrue(p.text(R.id.tv_profile_name).equals("暂未登录") && p.main.findViewById(R.id.tv_profile_login).isShown());
    }
}
