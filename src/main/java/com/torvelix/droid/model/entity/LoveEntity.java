package com.torvelix.droid.model.entity;

/**
 * One love record of a day.
 * name : the text of the method LoveDialogFragment sent
 * time : 21:30 (when it was recorded)
 */
public class LoveEntity {
    private String name;
    /**
     * Clock text such as 21:30, not a timestamp.
     */
    private String time;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
