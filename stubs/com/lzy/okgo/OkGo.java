// Stand-in for OkGo (com.lzy.okgo, not served): posts through OkHttp and answers on the main
// thread. Common headers stay for every later request; a header with an empty value is not sent.
// A cancelled tag's answers are not delivered, also those already on their way to the main thread.
package com.lzy.okgo;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static OkGo instance;

    private final OkHttpClient client = new OkHttpClient();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final Set<Call> undelivered = Collections.newSetFromMap(new ConcurrentHashMap<Call, Boolean>());

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** The calls whose answers are still to reach their callbacks: a cancelled tag's calls leave it. */
    public Set<Call> getUndeliveredCalls() {
        return undelivered;
    }

    public void cancelTag(Object tag) {
        for (Call call : undelivered) {
            if (tag.equals(call.request().tag())) undelivered.remove(call);
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
