package com.torvelix.droid.model.entity;

import com.google.gson.a.c;

/**
 * SickEntity
 * <p>
 * 疾病
 */
public class SickEntity {

    /**
     * count : 1
     * yiyun_count : 0
     */

    private int count;
    /**
     * Maps the JSON key yiyun_count to this camel-case field.
     */
    @c(a = "yiyun_count")
    private int yiyunCount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getYiyunCount() {
        return yiyunCount;
    }

    public void setYiyunCount(int yiyunCount) {
        this.yiyunCount = yiyunCount;
    }
}
