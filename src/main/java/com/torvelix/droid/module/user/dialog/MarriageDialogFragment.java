/*
 * Reuses the list dialog with the marriage array and the key "marriage". The posted pair is
 * therefore "marriage" plus the 1-based position of the chosen entry.
 */
package com.torvelix.droid.module.user.dialog;

import com.mengdie.womencare.R;

/**
 * 婚姻状况: posts NamePair("marriage", 1-based position in profile_marriage_txt).
 */
public class MarriageDialogFragment extends BBDialogFragment {

    public static MarriageDialogFragment newInstance() {
        return new MarriageDialogFragment();
    }

    @Override
    protected int items() {
        return R.array.profile_marriage_txt;
    }

    @Override
    protected String key() {
        return "marriage";
    }
}
