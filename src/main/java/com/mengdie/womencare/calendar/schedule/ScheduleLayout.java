/*
 * A self-drawn month calendar that builds its views once and redraws them from three fields, year,
 * month and selected day. The constructor adds a header row, a weekday row and six rows of day
 * cells. Every change, whether a tapped cell, a header button or a horizontal swipe, ends in
 * selectDate, which stores the new date, calls refreshCalendar to relabel, hide and colour the 42
 * cells, and then reports the date. Turning the month calls onDateChange before onDateClick.
 * Colours are read from the shared CalendarDecorator on each redraw, so the caller must call
 * refreshCalendar again after it changes day types.
 */
package com.mengdie.womencare.calendar.schedule;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.mengdie.womencare.calendar.CalendarDecorator;
import com.mengdie.womencare.calendar.OnCalendarClickListener;

import java.util.Calendar;

/**
 * A month calendar: a header with the month and buttons to the previous and next month, the
 * weekdays, and six weeks of days, each coloured by its type in CalendarDecorator. The selected
 * day is ringed. A horizontal swipe also turns the month. Months are 1-based.
 */
public class ScheduleLayout extends LinearLayout {

    /**
     * Seven column labels. The first column is Sunday, matching the offset refreshCalendar counts
     * from Calendar.SUNDAY.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView tvMonth;
    /**
     * Six weeks of seven cells. Cell i sits in row i / 7 and column i % 7.
     */
    private final TextView[] dayViews = new TextView[42];
    private final float density;
    private OnCalendarClickListener onCalendarClickListener;
    /**
     * The shown month and the selected day. Month is 1-based, and every redraw is derived from
     * these three fields.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Where the current touch went down, kept so that swiped can measure the move when the touch
     * ends.
     */
    private float downX;
    private float downY;

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts dp to pixels for row height, corner radius, ring width and swipe distance.
        density = getResources().getDisplayMetrics().density;
        // The calendar starts on the current month with today selected.
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DATE);

        LinearLayout header = addRow();
        TextView prev = addCell(header, "‹");
        tvMonth = addCell(header, null);
        TextView next = addCell(header, "›");
        ((LayoutParams) tvMonth.getLayoutParams()).weight = 5;
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });

        // The weekday row is the second child. The day rows follow it, so the day cells start at
        // the third child.
        LinearLayout week = addRow();
        for (String weekDay : WEEK_DAYS) {
            addCell(week, weekDay).setTextColor(getResources().getColor(R.color.gray));
        }
        for (int i = 0; i < dayViews.length; i++) {
            // Every seventh cell opens a new row, and the others join the last row added. For
            // example, cell 0 creates a row and cells 1 to 6 go into that same row.
            final TextView dayView = addCell(i % 7 == 0 ? addRow() : (LinearLayout) getChildAt(getChildCount() - 1), null);
            dayView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The day number is read back from the text that refreshCalendar wrote. Hidden
                    // cells get no clicks, so only valid days reach this point.
                    selectDate(year, month, Integer.parseInt(dayView.getText().toString()));
                }
            });
            dayViews[i] = dayView;
        }
        refreshCalendar();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        onCalendarClickListener = listener;
    }

    /**
     * Shows the day's month, selects the day and reports it to onDateClick.
     */
    public void selectDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        // The view is redrawn before the listener hears of the date, so the listener sees the new
        // month already on screen.
        refreshCalendar();
        if (onCalendarClickListener != null) {
            onCalendarClickListener.onDateClick(year, month, day);
        }
    }

    /**
     * Draws the shown month again, with the day types the decorator holds now.
     */
    public void refreshCalendar() {
        tvMonth.setText(year + "年" + month + "月");
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK counts Sunday as 1. A month whose first day is a Wednesday (4) gives offset
        // 3, so cell 3 shows day 1.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        CalendarDecorator decorator = CalendarDecorator.getInstance(getContext());
        for (int i = 0; i < dayViews.length; i++) {
            TextView dayView = dayViews[i];
            int d = i - offset + 1;
            // Cells before day 1 and after the last day are made INVISIBLE rather than GONE, so
            // the six rows keep their columns aligned.
            if (d < 1 || d > days) {
                dayView.setVisibility(INVISIBLE);
                continue;
            }
            dayView.setVisibility(VISIBLE);
            dayView.setText(String.valueOf(d));
            // The selected day is drawn bold and ringed in the main colour. A day number the month
            // lacks gets neither.
            dayView.setTypeface(null, d == day ? Typeface.BOLD : Typeface.NORMAL);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(6 * density);
            background.setColor(decorator.getDayColor(year, month, d));
            if (d == day) {
                background.setStroke((int) (2 * density), getResources().getColor(R.color.main_color));
            }
            dayView.setBackground(background);
        }
    }

    /**
     * Turns the calendar by delta months, keeping the day of the month where the new month has it.
     */
    private void changeMonth(int delta) {
        Calendar calendar = Calendar.getInstance();
        // Calendar's lenient set rolls months over the year. For example, January with delta -1
        // becomes set(year, -1, 1), which is December of the previous year.
        calendar.set(year, month - 1 + delta, 1);
        int newYear = calendar.get(Calendar.YEAR);
        int newMonth = calendar.get(Calendar.MONTH) + 1;
        // The selected day is clamped to the length of the new month. For example, the 31st of
        // January turned forward gives the 28th or 29th of February.
        int newDay = Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (onCalendarClickListener != null) {
            onCalendarClickListener.onDateChange(newYear, newMonth, newDay);
        }
        selectDate(newYear, newMonth, newDay);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // This returns true only when a swipe ends. The touched child cell then receives a cancel
        // instead of an up, so no click fires on it.
        return swiped(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        swiped(event);
        // Claiming every event keeps the gesture coming here when it starts on something that is
        // not clickable, such as the title, a weekday or a hidden cell.
        return true;
    }

    /**
     * Turns the month when a touch ends a horizontal move of more than 48dp.
     */
    private boolean swiped(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // The move must exceed 48dp and be more horizontal than vertical. A leftward swipe (dx
            // < 0) goes to the next month.
            if (Math.abs(dx) > 48 * density && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                changeMonth(dx < 0 ? 1 : -1);
                return true;
            }
        }
        return false;
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        // Each row fills the width and is 40dp tall.
        addView(row, LayoutParams.MATCH_PARENT, (int) (40 * density));
        return row;
    }

    private TextView addCell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(getResources().getColor(R.color.black));
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cell.setText(text);
        // Zero width with weight 1 splits a row into equal columns. Only the month title is
        // widened, to weight 5. The margins are raw pixels, not dp.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        params.setMargins(2, 2, 2, 2);
        row.addView(cell, params);
        return cell;
    }
}
