package com.torvelix.droid.module.user.dialog;

/**
 * 提醒: how many days early the reminder of type "start" or "end" comes, posted as
 * NamePair(type, days).
 */
public class RemindDialogFragment extends DayDialogFragment {

    /**
     * These types fall into the 0 to 7 range, so the picker opens at 1 day.
     */
    public static RemindDialogFragment newInstance(String type) {
        return with(new RemindDialogFragment(), type, "");
    }
}
