/*
 * Carries a text string together with a CEvent. The constructor takes the text first and then the
 * event, and neither value changes afterwards.
 */
package com.torvelix.droid.event;

import com.torvelix.droid.model.entity.CEvent;

public class EventText {
    private CEvent event;
    private String text;

    public EventText(String text, CEvent event) {
        this.event = event;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public CEvent getEvent() {
        return event;
    }
}
