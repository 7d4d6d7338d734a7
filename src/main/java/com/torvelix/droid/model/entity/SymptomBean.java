package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A symptom of the catalogue; is_select is 1 when it is recorded for the asked day.
 */
public class SymptomBean {
    private String id;
    private String name;
    /**
     * 1 means the symptom is recorded for the asked day.
     */
    @SerializedName("is_select")
    private int isSelect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsSelect() {
        return isSelect;
    }
}
