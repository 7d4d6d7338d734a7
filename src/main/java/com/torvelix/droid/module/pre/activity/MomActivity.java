package com.torvelix.droid.module.pre.activity;

/**
 * Sets up the mom (a baby is born) stage (user type 4) with PeriodActivity's rows.
 */
public class MomActivity extends PeriodActivity {

    /**
     * A fixed type 4 ignores the CONTENT extra; it shows the birthday and gender rows.
     */
    @Override
    protected String getUserType() {
        return "4";
    }
}
