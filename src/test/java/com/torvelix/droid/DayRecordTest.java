/*
 * Round-trips day records through the shared backend: each test writes something for today with
 * WomanCareApi, then reads it back with getDayDetail. setUp starts the backend and computes
 * today's local midnight in Unix seconds, the key that both writes and reads use. getDay and done
 * turn the asynchronous callbacks into list entries that waitUntil polls for.
 */
package com.torvelix.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.model.entity.DayEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DayRecordTest {
    private long day;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Dividing by 1000 turns milliseconds into seconds, e.g. 1,717,200,000,000 ms becomes
        // 1,717,200,000.
        day = c.getTimeInMillis() / 1000;
    }

    private DayEntity getDay() {
        final List<DayEntity> got = new ArrayList<>();
        WomanCareApi.getDayDetail(day, new ResponseCallback<BaseResponse<DayEntity>>() {
            @Override
            public void handleResult(BaseResponse<DayEntity> result) {
                got.add(result.data);
            }
        }, null, false);
        TestSupport.waitUntil("get_detail", () -> !got.isEmpty());
        return got.get(0);
    }

    private ResponseCallback<BaseResponse<Void>> done(final List<String> log) {
        return new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> result) {
                log.add("done");
            }
        };
    }

    @Test
    public void savedValueComesBack() {
        Map<String, String> params = new HashMap<>();
        // The parameter map holds strings, so the day and mood go in as text, while getMood hands
        // the number back as an int.
        params.put("time", day + "");
        params.put("mood", "3");
        final List<String> log = new ArrayList<>();
        WomanCareApi.setDayDetail(params, done(log), null, false);
        TestSupport.waitUntil("set_detail", () -> !log.isEmpty());
        assertEquals(3, getDay().getMood());
    }

    @Test
    public void startedPeriodMakesAPeriodDay() {
        // Checking first that today is not type 1 shows that the later type 1 comes from
        // startLunaria and not from earlier state.
        assertNotEquals(1, getDay().getDayType());
        final List<String> log = new ArrayList<>();
        WomanCareApi.startLunaria(day, done(log), null, false);
        TestSupport.waitUntil("lunaria_start", () -> !log.isEmpty());
        assertEquals(1, getDay().getDayType());
    }
}
