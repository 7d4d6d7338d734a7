/*
 * An event carrying a single method string.
 */
package com.torvelix.droid.event;

public class MethodEvent {
    private String method;

    public MethodEvent(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
