/*
 * Wraps one note string, which is set only by the constructor.
 */
package com.torvelix.droid.event;

public class Note {
    private String note;

    public Note(String note) {
        this.note = note;
    }
}
