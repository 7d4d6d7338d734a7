/*
 * Wraps one tip string, which is set only by the constructor.
 */
package com.torvelix.droid.event;

public class Tip {
    private String tip;

    public Tip(String tip) {
        this.tip = tip;
    }
}
