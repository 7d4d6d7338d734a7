/*
 * Carries the about data parsed by Gson from JSON: two text fields and version_number.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 关于
 */
public class AboutEntity {

    /**
     * These two fields have no annotation, so their names must match the JSON keys exactly,
     * including case.
     */
    private String QQ;
    private String business;
    /**
     * Maps the snake_case key onto versionNumber.
     */
    @SerializedName("version_number")
    private String versionNumber;

    /**
     * QQ 客服
     */
    public String getQQ() {
        return QQ;
    }

    /**
     * 设置 QQ 客服
     */
    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    /**
     * 商务合作
     */
    public String getBusiness() {
        return business;
    }

    /**
     * 设置 商务合作
     */
    public void setBusiness(String business) {
        this.business = business;
    }

    /**
     * 版本号
     */
    public String getVersionNumber() {
        return versionNumber;
    }

    /**
     * 设置 版本号
     */
    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
