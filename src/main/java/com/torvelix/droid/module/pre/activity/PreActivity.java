package com.torvelix.droid.module.pre.activity;

/**
 * Sets up the prepare stage (user type 2) with PeriodActivity's rows.
 */
public class PreActivity extends PeriodActivity {

    @Override
    protected String getUserType() {
        return "2";
    }
}
