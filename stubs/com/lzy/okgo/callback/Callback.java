// Stand-in for OkGo's callback type (com.lzy.okgo, not served): told on the main thread how a
// request ended.
package com.lzy.okgo.callback;

public interface Callback {
    /** The body of an answer with an HTTP success status. */
    void onSuccess(String body);

    /** The request failed: no connection, or an HTTP error status. */
    void onError(Throwable error);
}
