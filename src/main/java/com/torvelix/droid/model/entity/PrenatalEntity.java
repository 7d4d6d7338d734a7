package com.torvelix.droid.model.entity;

/**
 * One prenatal check of the schedule.
 * no : 1
 * title : 第1次产检
 * week : 6-8周
 */
public class PrenatalEntity {
    /**
     * The check's place in the schedule, counting from 1.
     */
    private int no;
    private String title;
    /**
     * Text such as 6-8周, not a number of weeks.
     */
    private String week;

    public int getNo() {
        return no;
    }

    public String getTitle() {
        return title;
    }

    public String getWeek() {
        return week;
    }
}
