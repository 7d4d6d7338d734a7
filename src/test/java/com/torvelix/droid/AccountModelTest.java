/*
 * Checks that an account written with writeToCache survives losing the in-memory singleton. After
 * the static instance field is cleared by reflection, getInstance must build a new object whose
 * login flag, token and session id match what was written.
 */
package com.torvelix.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.torvelix.droid.model.AccountModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AccountModelTest {
    @Test
    public void cachedAccountIsWhatANewProcessReads() throws Exception {
        AccountModel account = AccountModel.getInstance();
        account.setLogin(true);
        account.setToken("t9");
        account.setSessionId("s9");
        account.writeToCache();

        // a new process starts without the loaded instance
        Field instance = AccountModel.class.getDeclaredField("instance");
        // setAccessible lets reflection write the field whatever its visibility. Without clearing
        // it, getInstance would hand back the same object and assertNotSame would fail.
        instance.setAccessible(true);
        instance.set(null, null);

        AccountModel read = AccountModel.getInstance();
        assertNotSame(account, read);
        assertTrue(read.isLogin());
        assertEquals("t9", read.getToken());
        assertEquals("s9", read.getSessionId());
        read.reset();
    }
}
