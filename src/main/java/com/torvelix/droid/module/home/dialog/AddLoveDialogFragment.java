package com.torvelix.droid.module.home.dialog;

import com.torvelix.droid.module.user.dialog.DayDialogFragment;

/**
 * Picks the period length ("day") or cycle ("cycle") over the settings page, posted as
 * NamePair(type, days).
 */
public class AddLoveDialogFragment extends DayDialogFragment {

    public static AddLoveDialogFragment newInstance(String type) {
        // The type, "day" or "cycle", goes to DayDialogFragment.with.
        return with(new AddLoveDialogFragment(), type, "");
    }
}
