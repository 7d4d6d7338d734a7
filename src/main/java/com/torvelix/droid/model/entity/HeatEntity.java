/*
 * Holds a fever record with the same keys as AnalyzeEntity.HeatBean, except that day_type is
 * mapped onto dayType through @SerializedName.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * HeatEntity
 * <p>
 * 发热
 */
public class HeatEntity {

    /**
     * day_type : 2
     * status : 2
     * high : 37
     */

    @SerializedName("day_type")
    private int dayType;
    private int status;
    /**
     * high is an int, as in 37, so a fractional reading would not parse into it.
     */
    private int high;

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }
}
