/*
 * Immutable holder for one owner string, set by the constructor and read through getOwner.
 */
package com.torvelix.droid.event;

public class Owner {
    private String owner;

    public Owner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }
}
