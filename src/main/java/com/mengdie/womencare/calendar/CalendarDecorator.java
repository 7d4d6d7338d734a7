package com.mengdie.womencare.calendar;

import android.content.Context;

import com.mengdie.womencare.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Remembers the type of each day and gives the colour the calendar draws it with.
 * Types: 1 period, 2 predicted period, 3 safe, 4 fertile, 5 ovulation; 6, 7 and 8 the early, middle
 * and late stage of a pregnancy; 0 (or none set) is a plain day.
 */
public class CalendarDecorator {

    /**
     * Indexed by day type. Index 0 is the plain-day colour, and getDayColor also falls back to it
     * for any type past the table's end.
     */
    private static final int[] TYPE_COLORS = {
            R.color.white,
            R.color.calendar_period,
            R.color.calendar_period_predicted,
            R.color.calendar_safe,
            R.color.calendar_fertile,
            R.color.calendar_ovulation,
            R.color.calendar_pregnancy_early,
            R.color.calendar_pregnancy_middle,
            R.color.calendar_pregnancy_late
    };

    /**
     * Holds the application context rather than the caller's, because this instance lives as long
     * as the process.
     */
    private static CalendarDecorator instance;

    private final Context context;
    private final Map<Integer, Integer> dayTypes = new HashMap<>();

    private CalendarDecorator(Context context) {
        this.context = context;
    }

    public static synchronized CalendarDecorator getInstance(Context context) {
        if (instance == null) {
            instance = new CalendarDecorator(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * @param timeStamp any moment of the day, in seconds, as the server sends it
     */
    public void setDayType(long timeStamp, int dayType) {
        Calendar calendar = Calendar.getInstance();
        // The server sends seconds, so multiply to get milliseconds. The day is then read in the
        // device's time zone.
        calendar.setTimeInMillis(timeStamp * 1000);
        // Calendar.MONTH is 0-based, so add 1 to match the 1-based month that getDayType looks up.
        dayTypes.put(key(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)), dayType);
    }

    /**
     * @param month 1-based
     */
    public int getDayType(int year, int month, int day) {
        Integer type = dayTypes.get(key(year, month, day));
        return type == null ? 0 : type;
    }

    public int getDayColor(int year, int month, int day) {
        int type = getDayType(year, month, day);
        // A type with no colour in the table, for example 9, draws as a plain day.
        return context.getResources().getColor(TYPE_COLORS[type < TYPE_COLORS.length ? type : 0]);
    }

    /**
     * For example, 2026, 12, 1 gives 20261201. Month and day stay below 100, so distinct dates
     * never share a key.
     */
    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }
}
