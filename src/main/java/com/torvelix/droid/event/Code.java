/*
 * Immutable holder for one code string, set by the constructor and read through getCode.
 */
package com.torvelix.droid.event;

public class Code {
    private String code;

    public Code(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
