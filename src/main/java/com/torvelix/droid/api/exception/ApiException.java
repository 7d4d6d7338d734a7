/*
 * Unchecked exception that carries a numeric code next to its message; getErrorMessage returns the
 * message kept in its own field.
 */
package com.torvelix.droid.api.exception;

public class ApiException extends RuntimeException {
    private int code;
    private String message;

    public ApiException(int code, String message) {
        super(message);

        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
