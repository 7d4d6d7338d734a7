/*
 * Wraps one token string, which is set only by the constructor.
 */
package com.torvelix.droid.event;

public class Token {
    private String token;

    public Token(String token) {
        this.token = token;
    }
}
