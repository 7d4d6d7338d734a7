/*
 * Immutable holder for one summary string, set by the constructor and read through getSummary.
 */
package com.torvelix.droid.event;

public class Summary {
    private String summary;

    public Summary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }
}
