package com.torvelix.droid.module.home;

import static com.torvelix.droid.module.home.HomeScreen.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.Dispatcher;

/** The period switches start a period (lunaria_start) and end or undo it (del_lunaria). */
@RunWith(RobolectricTestRunner.class)
public class HomePeriodTest {

    @Test
    public void startThenUndoOnItsFirstDay() {
        HomeScreen home = new HomeScreen();
        assertFalse(home.view(R.id.iv_period_swtich).isSelected());
        assertEquals("大姨妈来了", home.<TextView>view(R.id.tv_period_aunt).getText().toString());
        // On a day with no period, the switch starts one today.
        home.clickAndReload(R.id.iv_period_swtich);
        assertTrue(home.view(R.id.iv_period_swtich).isSelected());
        assertTrue(home.shown(R.id.ll_period_brb));

        // the day loaded again is the period's first day (is_come 0): the switch undoes the start
        home.clickAndReload(R.id.iv_period_swtich);
        assertFalse(home.view(R.id.iv_period_swtich).isSelected());
        assertFalse(home.shown(R.id.ll_period_brb));
    }

    @Test
    public void prepareUserEndsOnALaterDayThenHintOnTheEnd() {
        // The period started two days ago, so today is a later day of it and the switch ends it.
        TestSupport.call("womancare/record/lunaria_start", "time", day(-2) + "");
        HomeScreen.setUser("user_type", "2");
        HomeScreen home = new HomeScreen();
        assertFalse(home.view(R.id.iv_prepare_aunt).isSelected());
        assertEquals("大姨妈走了", home.<TextView>view(R.id.tv_prepare_aunt).getText().toString());
        // Today becomes the recorded end, and the label stays the same.
        home.clickAndReload(R.id.iv_prepare_aunt);
        assertTrue(home.view(R.id.iv_prepare_aunt).isSelected());
        assertEquals("大姨妈走了", home.<TextView>view(R.id.tv_prepare_aunt).getText().toString());

        // on the recorded end (is_come 2) the switch only explains where to end a period
        home.view(R.id.iv_prepare_aunt).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertTrue(((TextView) hint.findViewById(android.R.id.message)).getText().toString().startsWith("如果不是今天"));
        assertTrue(home.view(R.id.iv_prepare_aunt).isSelected());
    }

    @Test
    public void profileTabWhileTheStartIsAnsweredGetsNoAnswerOnTheHomeTab() throws InterruptedException {
        HomeScreen home = new HomeScreen();
        // The click is not awaited, so the start's answer is still on its way when the tab
        // changes.
        home.view(R.id.iv_period_swtich).performClick();
        home.view(R.id.tv_main_profile).performClick();

        // the start's answer is posted to the main thread, behind the tab switch, once OkHttp runs
        // no call: the home fragment goes away before it runs, so it must not reach the fragment
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // This waits at most 1000 × 10 ms, about 10 s, for OkHttp to finish the call.
        for (int i = 0; i < 1000 && dispatcher.runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        // If the call were still running, idling the looper below would prove nothing.
        assertEquals(0, dispatcher.runningCallsCount());
        // This runs the posted answer after the home fragment has gone. The test fails if that
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.shown(R.id.tv_profile_name));
    }
}
