/*
 * An event carrying a single string, read back through getWhite.
 */
package com.torvelix.droid.event;

public class WhiteEvent {
    private String white;

    public WhiteEvent(String white) {
        this.white = white;
    }

    public String getWhite() {
        return white;
    }
}
