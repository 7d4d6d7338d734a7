package com.torvelix.droid.module.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;
import com.torvelix.droid.module.detail.activity.ArticlesDetailActivity;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.UIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticlesShotTmpTest {
    static void shot(View v, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/articles/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shots() throws Exception {
        TestSupport.startBackend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_articles).performClick();
        TestSupport.waitUntil("list", () -> main.findViewById(R.id.rv_articles_list) != null && ((ViewGroup) main.findViewById(R.id.rv_articles_list)).getChildCount() == 3);
        shot(main.getWindow().getDecorView(), "list");
        ((ViewGroup) main.findViewById(R.id.rv_articles_list)).getChildAt(0).performClick();
        ArticlesDetailActivity page = Robolectric.buildActivity(ArticlesDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil("page", () -> page.findViewById(R.id.tv_articles_reply).getVisibility() == View.GONE);
        shot(page.getWindow().getDecorView(), "detail");
        UIHelper.showShareDialog(page);
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v4.app.DialogFragment d = (android.support.v4.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("type");
        shot(d.getDialog().getWindow().getDecorView(), "share");
        d.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        UIHelper.showReplyDialog(page, "1", "1", "5", "2", "小红");
        shadowOf(Looper.getMainLooper()).idle();
        d = (android.support.v4.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("type");
        shot(d.getDialog().getWindow().getDecorView(), "reply");
        UIHelper.showCDelDialog(page, "1", new com.torvelix.droid.model.entity.CEvent("2", "1", "5", "5", "2", "x"));
        shadowOf(Looper.getMainLooper()).idle();
        d = (android.support.v4.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag(UIHelper.CDEL);
        shot(d.getDialog().getWindow().getDecorView(), "cdel");
        d.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) page.findViewById(R.id.rv_comments_list)).getClass();
        com.torvelix.droid.model.AccountModel.getInstance().setLogin(false);
        
    }
}
