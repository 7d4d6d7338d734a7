/*
 * Holds sick counts parsed by Gson, with yiyun_count mapped onto yiyunCount through
 * @SerializedName.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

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
     * Uses the same keys as AnalyzeEntity.LoveBean, whereas AnalyzeEntity.SickBean carries only
     * count.
     */
    @SerializedName("yiyun_count")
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
