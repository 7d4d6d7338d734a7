/*
 * Saves a day's records through the home panel's controls and checks that they come back after a
 * reload. The helpers find dialogs by fragment tag, walk a dialog's view tree for NumberPicker or
 * CheckBox widgets, and tap rating bars by touch position. Each save runs inside reload, so the
 * next assertion sees the answered load. The first test starts a second HomeScreen, so the values
 * must come from the backend and not from the old views.
 */
package com.torvelix.droid.module.home;

import static com.torvelix.droid.module.home.HomeScreen.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;
import com.torvelix.droid.module.UIHelper;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The day's records are saved and shown after the reload. */
@RunWith(RobolectricTestRunner.class)
public class HomeRecordsTest {

    private static String text(HomeScreen home, int id) {
        return home.<TextView>view(id).getText().toString();
    }

    /** The views of a class inside a dialog, in layout order. */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        // A matching view is added and not searched further; other groups are walked depth-first,
        // so the list keeps layout order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private static void positive(HomeScreen home, Dialog dialog) {
        home.reload(() -> ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
    }

    /**
     * Picker 0 takes the whole part and picker 1 the decimal, so 55 and 5 give "55.5kg" and 36 and
     * 8 give "36.8°C".
     */
    private static void pick(HomeScreen home, int row, int prefix, int suffix) {
        home.view(row).performClick();
        Dialog dialog = home.dialog(UIHelper.TYPE);
        List<NumberPicker> pickers = find(dialog.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        pickers.get(0).setValue(prefix);
        pickers.get(1).setValue(suffix);
        positive(home, dialog);
    }

    /** Taps the given star of a rating bar. */
    private static void tap(HomeScreen home, int id, int star) {
        View bar = home.view(id);
        // An ACTION_UP at x = width × (star − 0.5) / 5 hits the middle of that star of five; on a
        // 500-pixel bar, star 4 is at x 350.
        home.reload(() -> bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() * (star - 0.5f) / 5, 1, 0)));
    }

    @Test
    public void moodLoveAndRatingsOfAPeriodDay() {
        TestSupport.call("womancare/record/lunaria_start", "time", day(0) + "");
        HomeScreen home = new HomeScreen();
        home.clickAndReload(R.id.iv_period_ordinary);
        home.clickAndReload(R.id.iv_period_love);
        tap(home, R.id.brb_period_water, 4);
        tap(home, R.id.brb_period_flash, 2);

        // A new activity reads the saved day again, so these checks prove the records were stored.
        HomeScreen again = new HomeScreen();
        assertTrue(again.view(R.id.iv_period_ordinary).isSelected());
        assertFalse(again.view(R.id.iv_period_rius).isSelected());
        assertTrue(again.view(R.id.iv_period_love).isSelected());
        assertTrue(again.shown(R.id.ll_period_record));
        assertEquals(4f, again.<BaseRatingBar>view(R.id.brb_period_water).getRating(), 0f);
        assertEquals(2f, again.<BaseRatingBar>view(R.id.brb_period_flash).getRating(), 0f);
        // Clearing love hides the record row again.
        again.clickAndReload(R.id.iv_period_love);
        assertFalse(again.shown(R.id.ll_period_record));
    }

    @Test
    public void weightTemperatureAndSymptomsThroughTheirDialogs() {
        HomeScreen home = new HomeScreen();
        // The icon shows only while no weight is recorded; it hides after the pick.
        assertTrue(home.shown(R.id.iv_period_zhong));
        pick(home, R.id.rl_period_zhong, 55, 5);
        assertEquals("55.5kg", text(home, R.id.tv_period_zhong));
        assertFalse(home.shown(R.id.iv_period_zhong));
        pick(home, R.id.rl_period_wen, 36, 8);
        assertEquals("36.8°C", text(home, R.id.tv_period_wen));

        home.view(R.id.rl_period_symptom).performClick();
        Dialog dialog = home.dialog(UIHelper.TYPE);
        List<CheckBox> boxes = new ArrayList<>();
        TestSupport.waitUntil("the symptoms", () -> find(dialog.getWindow().getDecorView(), CheckBox.class, boxes).size() > 2);
        boxes.get(0).setChecked(true);
        // Boxes 0 and 2 are saved and shown as their two names joined in order.
        boxes.get(2).setChecked(true);
        positive(home, dialog);
        assertEquals("头痛、腰酸", text(home, R.id.tv_period_symptom));

        home.view(R.id.rl_period_symptom).performClick();
        Dialog again = home.dialog(UIHelper.TYPE);
        List<CheckBox> ticked = new ArrayList<>();
        TestSupport.waitUntil("the symptoms", () -> find(again.getWindow().getDecorView(), CheckBox.class, ticked).size() > 2);
        // Reopening the dialog restores the saved ticks: first and third ticked, second clear.
        assertTrue(ticked.get(0).isChecked() && !ticked.get(1).isChecked() && ticked.get(2).isChecked());
    }

    @Test
    public void whiteOnThePreparePanel() {
        HomeScreen.setUser("user_type", "2");
        HomeScreen home = new HomeScreen();
        home.view(R.id.rl_prepare_withe).performClick();
        AlertDialog dialog = (AlertDialog) home.dialog(UIHelper.ADD);
        // The third list item is saved, and its label comes from the withe_txt array at the same
        // index.
        home.reload(() -> shadowOf(dialog).clickOnItem(2));
        assertEquals(home.activity.getResources().getStringArray(R.array.withe_txt)[2], text(home, R.id.tv_prepare_withe));
    }

    @Test
    public void loveMethodAndTheDaysRecords() {
        HomeScreen home = new HomeScreen();
        home.clickAndReload(R.id.iv_period_love);
        assertTrue(home.shown(R.id.iv_period_record));
        home.view(R.id.rl_period_record).performClick();
        AlertDialog methods = (AlertDialog) home.dialog(UIHelper.TYPE);
        // Item 1 of the method list is chosen; the same row then opens the day's records, whose
        // message ends with that method.
        home.reload(() -> shadowOf(methods).clickOnItem(1));
        assertEquals("避孕套", text(home, R.id.tv_period_record));

        home.view(R.id.rl_period_record).performClick();
        AlertDialog records = (AlertDialog) home.dialog(UIHelper.TYPE);
        TextView message = records.findViewById(android.R.id.message);
        TestSupport.waitUntil("the records", () -> message.getText().toString().endsWith("避孕套"));
    }
}
