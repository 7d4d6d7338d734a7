/*
 * Holds a month label and its DayBean list, with no accessors.
 */
package com.torvelix.droid.model.entity;

import com.mengdie.womencare.calendar.model.DayBean;

import java.util.List;

public class MothBean {

    private String month;
    private List<DayBean> mDayList;

}
