/*
 * Wraps two lists of analyze records, count and sick, as mutable bean properties; each setter
 * keeps the passed list reference, and each getter returns that same reference, which is null
 * until set.
 */
package com.torvelix.droid.model.entity;

import java.util.List;

public class SickREntity{

    private List<AnalyzeRecordEntity> count;
    private List<AnalyzeRecordEntity> sick;

    public List<AnalyzeRecordEntity> getCount() {
        return count;
    }

    public void setCount(List<AnalyzeRecordEntity> count) {
        this.count = count;
    }

    public List<AnalyzeRecordEntity> getSick() {
        return sick;
    }

    public void setSick(List<AnalyzeRecordEntity> sick) {
        this.sick = sick;
    }
}
