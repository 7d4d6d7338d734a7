package com.torvelix.droid.api;

/**
 * The server's envelope: a code (SUCCESS or an error), a message and the data.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    /**
     * Public so callbacks can read result.data. Its type comes from the callback's type argument.
     */
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
