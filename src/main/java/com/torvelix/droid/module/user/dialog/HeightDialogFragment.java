package com.torvelix.droid.module.user.dialog;

/**
 * 身高: the height in cm (type "height"), posted as NamePair(type, cm).
 */
public class HeightDialogFragment extends DayDialogFragment {

    /**
     * With an empty value the picker always opens at the 160 cm default.
     */
    public static HeightDialogFragment newInstance(String type) {
        return with(new HeightDialogFragment(), type, "");
    }
}
