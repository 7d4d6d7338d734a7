/*
 * Immutable holder for one name string, set by the constructor and read through getName.
 */
package com.torvelix.droid.event;

public class Name {
    private String name;

    public Name(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
