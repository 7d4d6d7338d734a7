package com.torvelix.droid.model.entity;

/**
 * What a prenatal check is about: emphases, items and notice.
 */
public class PrenatalBaseEntity {
    /**
     * Shown as text: the check's emphases, its items and its notice.
     */
    private String imp;
    private String item;
    private String notice;

    public String getImp() {
        return imp;
    }

    public String getItem() {
        return item;
    }

    public String getNotice() {
        return notice;
    }
}
