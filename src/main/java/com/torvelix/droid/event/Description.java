/*
 * Immutable holder for one description string, which the constructor sets and getDescription
 * returns unchanged.
 */
package com.torvelix.droid.event;

public class Description {
    private String description;

    public Description(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
