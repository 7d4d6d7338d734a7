/*
 * Holds push settings parsed by Gson, with snake_case keys mapped onto camelCase fields. The two
 * times are stored as sent and converted when read, so their getters and setters use different
 * units.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class PushEntity {
    /**
     * start_time : 1547963694
     * end_time : 1547985589
     * main_switch : 1
     * start_switch : 1
     * end_switch : 1
     * start_forward_time : 5
     * end_forward_time : 5
     */

    @SerializedName("start_time")
    private long startTime;
    /**
     * Both times are long because the millisecond value needs the room: 1547963694 * 1000 is far
     * beyond the int range.
     */
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("main_switch")
    private int mainSwitch;
    @SerializedName("start_switch")
    private int startSwitch;
    @SerializedName("end_switch")
    private int endSwitch;
    /**
     * The forward times are plain ints, 5 in the sample, and are returned unconverted, unlike the
     * two times.
     */
    @SerializedName("start_forward_time")
    private int startForwardTime;
    @SerializedName("end_forward_time")
    private int endForwardTime;

    public long getStartTime() {
        // Multiplies by 1000, so 1547963694 becomes 1547963694000; the setter stores the raw
        // value, so feeding a getter's result back into a setter multiplies twice.
        return startTime *1000;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime *1000;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getMainSwitch() {
        return mainSwitch;
    }

    public void setMainSwitch(int mainSwitch) {
        this.mainSwitch = mainSwitch;
    }

    public int getStartSwitch() {
        return startSwitch;
    }

    public void setStartSwitch(int startSwitch) {
        this.startSwitch = startSwitch;
    }

    public int getEndSwitch() {
        return endSwitch;
    }

    public void setEndSwitch(int endSwitch) {
        this.endSwitch = endSwitch;
    }

    public int getStartForwardTime() {
        return startForwardTime;
    }

    public void setStartForwardTime(int startForwardTime) {
        this.startForwardTime = startForwardTime;
    }

    public int getEndForwardTime() {
        return endForwardTime;
    }

    public void setEndForwardTime(int endForwardTime) {
        this.endForwardTime = endForwardTime;
    }
}
