/*
 * Checks the analysis screen built from records saved through WomanCareApi. setUp saves a period
 * that started three days ago with flow and pain, today's weight, temperature and love entry, and
 * two symptoms. Each save is awaited, so everything is stored before any screen opens. setUp then
 * clicks the analyze entry on MainActivity's home tab, builds the ProfileActivity that click
 * started, and waits for its love count to fill. One test compares the summary texts; the other
 * opens each row's AnalyzeActivity and waits for the expected entry in its record list.
 */
package com.torvelix.droid.module.analyze;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.module.analyze.activity.AnalyzeActivity;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.user.activity.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class AnalyzeTest {
    private ProfileActivity page;

    /** Records a period, weight, temperature, love and symptoms, then opens 分析 from the home tab. */
    @Before
    public void setUp() {
        TestSupport.startBackend();
        long today = System.currentTimeMillis() / 1000;
        // 3 * 86400 seconds is three days: with today at 1,000,300,000 the period starts at
        // 1,000,040,800.
        long start = today - 3 * 86400;
        save(c -> WomanCareApi.startLunaria(start, c, "t", false));
        save(c -> WomanCareApi.setDayDetail(map("time", start, "flow", "3", "pain", "2"), c, "t", false));
        save(c -> WomanCareApi.setDayDetail(map("time", today, "weight", "50.5", "animal_heat", "37.6", "love", "1"), c, "t", false));
        save(c -> WomanCareApi.setSick(map("time", today, "sick", "1,2"), c, "t", false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_home_analyze).performClick();
        // Under Robolectric the click only records the intent, so the test takes it and builds the
        // started activity itself.
        page = Robolectric.buildActivity(ProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The love text serves as the sign that the analysis answer has filled the page, because
        // the summary assertions read the other fields right after.
        TestSupport.waitUntil("the analysis", () -> text(page, R.id.tv_analyze_love).length() > 0);
    }

    @Test
    public void summaryShowsTheRecords() {
        assertEquals("正常", text(page, R.id.tv_analyze_period));
        assertEquals("流量 正常", text(page, R.id.tv_analyze_period_liang));
        assertEquals("痛经 较轻", text(page, R.id.tv_analyze_period_tong));
        assertEquals("2处", text(page, R.id.tv_analyze_symptom));
        assertEquals("无", text(page, R.id.tv_analyze_ti));
        assertEquals("体重 50.5kg", text(page, R.id.tv_analyze_ti_kg));
        assertEquals("1天", text(page, R.id.tv_analyze_wen));
        assertEquals("目前处于 发热", text(page, R.id.tv_analyze_wen_type));
        assertEquals("1次", text(page, R.id.tv_analyze_love));
    }

    @Test
    public void rowsOpenTheirRecords() {
        int[] rows = {R.id.ll_analyze_period, R.id.ll_analyze_ti, R.id.ll_analyze_wen, R.id.ll_analyze_love, R.id.ll_analyze_sick};
        // Each expected fragment belongs to the row at the same index. A contains check is used
        // because the list text also holds dates and headings.
        String[] shown = {"5天 周期--", "50.5kg", "37.6°C", "爱爱", "头痛 1次"};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            AnalyzeActivity detail = Robolectric.buildActivity(AnalyzeActivity.class,
                    shadowOf(page).getNextStartedActivity()).setup().get();
            String expected = shown[i];
            // A fresh AnalyzeActivity is built from each row's started intent, and its record list
            // is polled until the expected fragment appears.
            TestSupport.waitUntil(expected, () -> texts(detail.findViewById(R.id.ll_analyze_record)).contains(expected));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The record rows' texts, "date value" or "name count" or a heading, space-separated. */
    private static String texts(ViewGroup list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(text(list.getChildAt(i), R.id.tv_record_time)).append(' ')
                    .append(text(list.getChildAt(i), R.id.tv_record_content)).append(' ');
        }
        return out.toString();
    }

    private static Map<String, String> map(Object... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            // Values become text through + "", so both long times and strings fit the string map.
            // Keys must be Strings, or the cast throws ClassCastException.
            m.put((String) kv[i], kv[i + 1] + "");
        }
        return m;
    }

    private static void save(Consumer<ResponseCallback<BaseResponse<Void>>> call) {
        // A one-element array lets the anonymous callback set a flag that the waitUntil lambda
        // reads, because captured locals must be effectively final.
        boolean[] done = {false};
        call.accept(new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> rsp) {
                done[0] = true;
            }
        });
        TestSupport.waitUntil("the record", () -> done[0]);
    }
}
