package com.torvelix.droid.module.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.user.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class ZzShotTmpTest {
    static void save(View v, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/home/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    @Test
    public void shots() throws Exception {
        HomeScreen.call("womancare/record/lunaria_start", "time", HomeScreen.day(-3) + "");
        HomeScreen.setUser("user_type", "2");
        HomeScreen home = new HomeScreen();
        ((android.widget.ScrollView) ((android.view.ViewGroup) home.view(R.id.slSchedule).getParent()).getParent()).scrollTo(0, 500);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        save(home.activity.getWindow().getDecorView(), "prepare");
        home.view(R.id.rl_prepare_wen).performClick();
        Dialog d = home.dialog(UIHelper.TYPE);
        save(d.getWindow().getDecorView(), "wen");
        d.dismiss(); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        home.view(R.id.rl_prepare_symptom).performClick();
        Dialog s = home.dialog(UIHelper.TYPE);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < 30; i++) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Thread.sleep(500);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        save(s.getWindow().getDecorView(), "symptom");
        s.dismiss(); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        home.view(R.id.iv_prepare_pergnancy).performClick();
        Activity page = Robolectric.buildActivity(ProfileActivity.class, shadowOf(home.activity).getNextStartedActivity()).setup().get();
        save(page.getWindow().getDecorView(), "pregpage");
    }
}
