package com.torvelix.droid.model.entity;

/**
 * One row of an analysis detail page: its date (or, in sick_detail's count list, the symptom's
 * name) and the value text.
 * time : 2026-12-01
 * value : 5天 周期28天
 */
public class AnalyzeRecordEntity {
    /**
     * Holds a date, or a symptom name in sick_detail's count list, and is only ever shown as text.
     */
    private String time;
    private String value;

    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }
}
