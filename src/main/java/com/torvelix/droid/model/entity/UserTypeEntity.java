package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The device's user type (1 period, 2 prepare, 3 pregnancy, 4 mom; 0 not chosen yet).
 */
public class UserTypeEntity {
    /**
     * An int here, while DayBean's user_type is text.
     */
    @SerializedName("user_type")
    private int userType;

    public int getUserType() {
        return userType;
    }
}
