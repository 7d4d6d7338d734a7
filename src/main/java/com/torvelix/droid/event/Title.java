/*
 * Immutable holder for one title string, set by the constructor and read through getTitle.
 */
package com.torvelix.droid.event;

public class Title {
    private String title;

    public Title(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
