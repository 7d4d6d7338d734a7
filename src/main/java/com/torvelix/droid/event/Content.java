/*
 * Immutable holder for one content string, set by the constructor and read through getContent.
 */
package com.torvelix.droid.event;

public class Content {
    private String content;

    public Content(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
