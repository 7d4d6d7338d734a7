/*
 * Holds baby details parsed by Gson, mapping due_day and baby_day onto camelCase fields, and keeps
 * all four values as the strings that were sent.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 宝宝信息
 */

public class BabyEntity {

    /**
     * due_day : 2019-07-01
     * baby_day : 2019-08-30
     * arm : 10
     * weight : 8.0
     */

    @SerializedName("due_day")
    private String dueDay;
    /**
     * Both dates arrive as text like "2019-07-01" and are never parsed here, so any format check
     * is the caller's job.
     */
    @SerializedName("baby_day")
    private String babyDay;
    /**
     * These are strings and may be empty, as in DayEntity's nested sample where arm is "", and
     * numbers such as "8.0" need converting before use.
     */
    private String arm;
    private String weight;

    /**
     * 预产期
     */
    public String getDueDay() {
        return dueDay;
    }

    /**
     * 设置 预产期
     */
    public void setDueDay(String dueDay) {
        this.dueDay = dueDay;
    }

    /**
     * 宝宝出生
     */
    public String getBabyDay() {
        return babyDay;
    }

    /**
     * 设置 宝宝出生
     */
    public void setBabyDay(String babyDay) {
        this.babyDay = babyDay;
    }

    /**
     * 腕围
     */
    public String getArm() {
        return arm;
    }

    /**
     * 设置 腕围
     */
    public void setArm(String arm) {
        this.arm = arm;
    }

    /**
     * 宝宝体重
     */
    public String getWeight() {
        return weight;
    }

    /**
     * 设置 宝宝体重
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // Prints each field in quotes, so a null field appears as 'null'; DayEntity's toString
        // embeds this output.
        return "BabyEntity{" +
                "dueDay='" + dueDay + '\'' +
                ", babyDay='" + babyDay + '\'' +
                ", arm='" + arm + '\'' +
                ", weight='" + weight + '\'' +
                '}';
    }
}
