/*
 * Pairs a text string with a CEvent. Both are set once by the constructor, in text-then-event
 * order, and are only read afterwards.
 */
package com.torvelix.droid.event;

import com.torvelix.droid.model.entity.CEvent;

public class EventPayload {
    private String text;
    private CEvent event;

    public EventPayload(String text, CEvent event) {
        this.text = text;
        this.event = event;
    }

    public CEvent getEvent() {
        return event;
    }

    public String getText() {
        return text;
    }
}
