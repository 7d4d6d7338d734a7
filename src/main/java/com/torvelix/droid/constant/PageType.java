package com.torvelix.droid.constant;

/**
 * The page that ProfileActivity or AnalyzeActivity opens.
 */
public enum PageType {
    /**
     * Travels as a Serializable intent extra, as AnalyzeActivity.newIntent shows.
     */
    STAGE, USERINFO, ACCOUNT, REMIND, SET, PREGNANCY, PRENATAL, ANALYZE, REUSEA, SICK
}
