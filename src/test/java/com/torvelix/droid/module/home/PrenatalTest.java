/*
 * Opens the prenatal check list of a pregnant user from the home tab, then works on single check
 * sheets in ProfileActivity. setUp starts that page from the intent the home tab fired and waits
 * for its five checks. One test opens an empty sheet. The other edits a sheet: it adds a
 * suggestion, picks two images, deletes one, saves, and opens the kept image in the pager. The
 * helpers read views that may not exist yet, so they can be polled inside waitUntil.
 */
package com.torvelix.droid.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;
import com.torvelix.droid.module.user.activity.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PrenatalTest {
    /**
     * The ProfileActivity built in setUp; every test works on it.
     */
    private ProfileActivity page;

    /** A pregnant user's home tab: 产检单 opens the list of checks. */
    @Before
    public void setUp() {
        // Due in 140 days: 280 minus 140 is 140 days, 20 weeks pregnant.
        HomeScreen.setUser("user_type", "3", "due_date", HomeScreen.day(140) + "");
        HomeScreen home = new HomeScreen();
        home.view(R.id.rl_pregnancy_prenatal).performClick();
        page = Robolectric.buildActivity(ProfileActivity.class, shadowOf(home.activity).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil("the checks", () -> list(R.id.rv_prenatal_list).getChildCount() == 5);
    }

    @Test
    public void checkOpensItsSheet() {
        assertEquals("11-13周", text(list(R.id.rv_prenatal_list).getChildAt(1), R.id.tv_prenatal_week));
        list(R.id.rv_prenatal_list).getChildAt(1).performClick();
        TestSupport.waitUntil("the sheet", () -> text(page.getWindow().getDecorView(), R.id.tv_pregnancy_emphases).equals("NT检查"));
        // A check with no saved sheet shows the empty view.
        assertTrue(shown(R.id.tv_prenatal_null));
    }

    @Test
    public void modifiedSheetShowsSuggestionAndPictures() throws Exception {
        list(R.id.rv_prenatal_list).getChildAt(0).performClick();
        TestSupport.waitUntil("the sheet", () -> shown(R.id.tv_prenatal_null));
        // The title's right button switches the sheet into its modify page; the second press at
        // the end saves it.
        page.findViewById(R.id.fl_title_right).performClick();
        TestSupport.waitUntil("the modify page", () -> shown(R.id.et_prenatal_suggest));
        ((EditText) page.findViewById(R.id.et_prenatal_suggest)).setText("多喝水");

        page.findViewById(R.id.rl_pregnancy_xj).performClick();
        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ImageItem item = new ImageItem();
        // A small temp file with a .png name serves as the picked image.
        item.path = Files.write(File.createTempFile("sheet", ".png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'}).toString();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The same item twice gives two uploaded rows.
        items.add(item);
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        TestSupport.waitUntil("the upload", () -> list(R.id.rv_prenatals_list).getChildCount() == 2);
        list(R.id.rv_prenatals_list).getChildAt(0).findViewById(R.id.tv_prenatals_del).performClick();
        // Checked without waiting, so deleting a picture removes its row at once.
        assertEquals(1, list(R.id.rv_prenatals_list).getChildCount());

        page.findViewById(R.id.fl_title_right).performClick();
        TestSupport.waitUntil("the saved sheet", () -> text(page.getWindow().getDecorView(), R.id.tv_prenatal_suggest).equals("多喝水")
                && shown(R.id.rv_prenatals_list) && list(R.id.rv_prenatals_list).getChildCount() == 1);
        list(R.id.rv_prenatals_list).getChildAt(0).performClick();
        // Tapping a saved picture starts the image pager.
        assertEquals(ImagePagerActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    private RecyclerView list(int id) {
        return (RecyclerView) page.findViewById(id);
    }

    private boolean shown(int id) {
        // The view may not be inflated yet while a wait polls, hence the null check.
        return page.findViewById(id) != null && page.findViewById(id).isShown();
    }

    /** The text of the view with that id, "" while there is none. */
    private static String text(View view, int id) {
        return view.findViewById(id) == null ? "" : ((TextView) view.findViewById(id)).getText().toString();
    }
}
