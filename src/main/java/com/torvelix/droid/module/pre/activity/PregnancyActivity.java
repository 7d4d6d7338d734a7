package com.torvelix.droid.module.pre.activity;

/**
 * Sets up the pregnancy stage (user type 3) with PeriodActivity's rows.
 */
public class PregnancyActivity extends PeriodActivity {

    @Override
    protected String getUserType() {
        return "3";
    }
}
