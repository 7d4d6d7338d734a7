/*
 * Wraps the platform DatePicker and TimePicker in an AlertDialog. The bounds are parsed to
 * milliseconds once in the constructor and set as the date picker's min and max on each show, and
 * the initial value is parsed on each show. OK formats the year, month, day, hour and minute back
 * into one string for the listener; cancel reports nothing.
 */
package com.torvelix.droid.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.mengdie.womencare.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog that picks a date (and a time unless hidden) between two bounds given as
 * "yyyy-MM-dd HH:mm", and reports the choice in that format.
 */
public class DateTimePicker {

    public interface OnDateSelectListener {
        void onDateSelected(String text);
    }

    private final Context context;
    private final OnDateSelectListener listener;
    /**
     * Both bounds are parsed in the device's default time zone, because SimpleDateFormat uses it.
     */
    private final long startMillis;
    private final long endMillis;
    /**
     * Time shows by default. setTimeVisible(false) must be called before show to affect that
     * dialog.
     */
    private boolean timeVisible = true;

    public DateTimePicker(Context context, OnDateSelectListener listener, String startTime, String endTime) {
        this.context = context;
        this.listener = listener;
        startMillis = parse(startTime);
        endMillis = parse(endTime);
    }

    public void setTimeVisible(boolean visible) {
        timeVisible = visible;
    }

    /**
     * The platform pickers stop at their bounds and never wrap around, so this changes nothing.
     */
    public void setLoopEnabled(boolean enabled) {
    }

    /**
     * Shows the dialog at the given time, "yyyy-MM-dd" or "yyyy-MM-dd HH:mm".
     */
    public void show(String time) {
        Calendar calendar = Calendar.getInstance();
        // A date-only value of 10 characters gets " 00:00" appended, so the single pattern can
        // parse both forms.
        calendar.setTimeInMillis(parse(time.length() > 10 ? time : time + " 00:00"));

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_time_picker, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.dp_date);
        final TimePicker timePicker = (TimePicker) view.findViewById(R.id.tp_time);
        datePicker.setMinDate(startMillis);
        datePicker.setMaxDate(endMillis);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        // A hidden time still feeds the result: the picker keeps the parsed hour and minute, so a
        // date-only start reports 00:00.
        timePicker.setVisibility(timeVisible ? View.VISIBLE : View.GONE);

        new AlertDialog.Builder(context)
                .setView(view)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // DatePicker months are 0-based
                        listener.onDateSelected(String.format(Locale.US, "%04d-%02d-%02d %02d:%02d",
                                datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute()));
                    }
                })
                .show();
    }

    /**
     * Any text that does not match "yyyy-MM-dd HH:mm" fails here, in the constructor as well as in
     * show.
     */
    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            // The checked ParseException becomes an unchecked IllegalArgumentException whose
            // message is the rejected text.
            throw new IllegalArgumentException(time, e);
        }
    }
}
