/*
 * Runs as an entry point rather than a check: the only condition is the wait for the home header,
 * which fails after ten seconds if it stays empty. Everything after that wait produces output. The
 * fixed screen qualifiers and native graphics mode give the bitmap a real size and real pixels.
 */
package com.torvelix.droid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program here: the backend stand-in, then MainActivity under Robolectric (the app's
 * host on this machine). Saves the first screen as target/main-screen.png and prints its texts.
 * Run: mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Launch {

    @Test
    public void start() throws Exception {
        TestSupport.startBackend();
        // setup drives the activity through create, start and resume, so its views exist before
        // they are looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView header = (TextView) activity.findViewById(R.id.tv_home_one);
        // The screenshot is taken only after the header shows text, so the saved image holds the
        // loaded home screen.
        TestSupport.waitUntil("the home screen", () -> header.getText().length() > 0);
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the Config qualifiers fix, and
        // ARGB_8888 keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/main-screen.png");
        // mkdirs creates target when needed. Its result is ignored because it is also false when
        // the folder already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        print(decor);
    }

    /**
     * Walks the tree depth first, printing a view's text before its children. isShown skips views
     * that are hidden themselves or sit under a hidden parent, and empty texts are left out.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
