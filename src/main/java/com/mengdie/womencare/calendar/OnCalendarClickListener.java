package com.mengdie.womencare.calendar;

/**
 * Told of the calendar's choices. Months are 1-based.
 */
public interface OnCalendarClickListener {

    /**
     * A day was tapped or selected.
     */
    void onDateClick(int year, int month, int day);

    /**
     * The calendar moved to another month; day is the day selected in it.
     */
    void onDateChange(int year, int month, int day);
}
