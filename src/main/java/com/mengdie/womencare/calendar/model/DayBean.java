package com.mengdie.womencare.calendar.model;

import com.google.gson.annotations.SerializedName;

/**
 * One day of get_index's month list.
 * time_stamp : 1764518400 (local midnight, seconds)
 * day_type : 1 period, 2 predicted period, 3 safe, 4 fertile, 5 ovulation; 0 none
 * pre_type : "1".."3" pregnancy stage (early, middle, late), "4" after birth, "0" none
 * user_type : "1" period, "2" prepare, "3" pregnancy, "4" mom
 */
public class DayBean {
    /**
     * In seconds, not milliseconds. CalendarDecorator.setDayType multiplies it by 1000.
     */
    @SerializedName("time_stamp")
    private long timeStamp;
    /**
     * Uses the same numbering as CalendarDecorator's types 1 to 5.
     */
    @SerializedName("day_type")
    private int dayType;
    /**
     * Kept as text, so compare it with "1", not 1.
     */
    @SerializedName("pre_type")
    private String preType;
    @SerializedName("user_type")
    private String userType;

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getDayType() {
        return dayType;
    }

    public String getPreType() {
        return preType;
    }

    public String getUserType() {
        return userType;
    }
}
