// Stand-in for OkGo's PostRequest (com.lzy.okgo, not served): a POST with a JSON body, files as
// multipart, or no body; T is the type the answer is read as (a String here).
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest<T> {
    private final String url;
    private Object tag;
    private RequestBody body = RequestBody.create(null, new byte[0]);

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> upJson(JSONObject json) {
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : files) {
            builder.addFormDataPart(key, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        body = builder.build();
        return this;
    }

    public void execute(final Callback callback) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag).post(body);
        for (Map.Entry<String, String> header : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
            if (header.getValue() != null && !header.getValue().isEmpty()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        Call request = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        OkGo.getInstance().getUndeliveredCalls().add(request);
        request.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                deliver(call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.isSuccessful()) deliver(call, r.body().string(), null);
                    else deliver(call, null, new IOException("HTTP " + r.code()));
                } catch (IOException e) {
                    deliver(call, null, e);
                }
            }

            private void deliver(final Call call, final String text, final Throwable error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!OkGo.getInstance().getUndeliveredCalls().remove(call)) return;
                        if (error == null) callback.onSuccess(text);
                        else callback.onError(error);
                    }
                });
            }
        });
    }
}
