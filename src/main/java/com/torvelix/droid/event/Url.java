/*
 * Immutable holder for one url string, set by the constructor and read through getUrl.
 */
package com.torvelix.droid.event;

public class Url {
    private String url;

    public Url(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
