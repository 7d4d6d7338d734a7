/*
 * Sends POST requests through the OkGo singleton for the service classes. Each entry point first
 * installs either token or plain headers as OkGo's common headers. It then prefixes the path with
 * the base URL and, when an account is logged in and has a session id, appends that id as a query.
 * The reply goes to the given callback, and the tag lets requests be grouped by caller.
 */
package com.torvelix.droid.api.request;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.network.BaseUrlManager;
import com.torvelix.droid.network.HeaderFactory;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.model.AccountModel;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ApiRequest {
    /**
     * Post for Json
     *
     * @param url      url
     * @param params   Map
     * @param callback ResponseCallback
     * @param tag      call's tag
     */
    public static void postJson(String url, Map<String, String> params,
                                BaseCallback callback, Object tag, boolean withToken) {
        // Every value in the map is a string, so numbers reach the JSON body as quoted text; a
        // year of 5 is sent as "5".
        JSONObject jsonObject = new JSONObject(params);
        // Common headers live on the shared OkGo instance, so the choice made here also reaches
        // later requests made through it.
        OkGo.getInstance().addCommonHeaders(getCommonHeaders(withToken));
        OkGo.<String>post(buildUrl(url)).tag(tag).upJson(jsonObject).execute(callback);
    }

    public static void postFiles(final String url, List<File> files, BaseCallback callback, Object tag, boolean withToken) {
        OkGo.getInstance().addCommonHeaders(getCommonHeaders(withToken));

        PostRequest postRequest = OkGo.<String>post(buildUrl(url)).tag(tag);

        // All files go under the one multipart field name image[], whatever their number.
        postRequest.addFileParams("image[]", files);

        postRequest.execute(callback);
    }

    public static void post(String url, BaseCallback callback, Object tag, boolean withToken) {
        OkGo.getInstance().addCommonHeaders(getCommonHeaders(withToken));
        OkGo.<String>post(buildUrl(url)).tag(tag).execute(callback);
    }

    /**
     * Token headers are picked only when withToken is true; both sets are built from the
     * application context.
     */
    private static HttpHeaders getCommonHeaders(boolean withToken) {
        return withToken ? HeaderFactory.createTokenHeaders(AppContext.getInstance())
                : HeaderFactory.createHeaders(AppContext.getInstance());
    }

    private static String buildUrl(String url) {
        url = BaseUrlManager.getBaseUrl() + url;

        // Example: the path api/common/ad with session abc becomes the base URL followed by
        // api/common/ad?session_id=abc. Without a login or with an empty session id, the URL stays
        // base plus path.
        if (AccountModel.getInstance().isLogin() && !TextUtils.isEmpty(AppContext.getInstance().getSessionId())) {
            url += "?session_id=" + AppContext.getInstance().getSessionId();
        }

        return url;
    }
}
