package com.torvelix.droid.api.service;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.request.ApiRequest;
import com.torvelix.droid.model.entity.AboutEntity;
import com.torvelix.droid.model.entity.PicEntity;

import java.io.File;
import java.util.List;
import java.util.Map;

public class CommonApi {
    /**
     * 获取关于我们
     *
     * @param callback ResponseCallback
     * @param tag      call object
     */
    public static void getAboutUs(ResponseCallback<BaseResponse<AboutEntity>> callback, String tag) {
        // Public content, fetched without token headers.
        ApiRequest.post("api/common/about_us", callback, tag, false);
    }

    /**
     * 绑定手机号
     *
     * @param parameter Map<String, String>
     * @param callback  ResponseCallback
     * @param tag       call object
     */
    public static void bindPhone(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, String tag) {
        // Binding acts on the logged-in account, so token headers are always sent.
        ApiRequest.postJson("api/common/bind_phone", parameter, callback, tag, true);
    }

    /**
     * 绑定第三方平台
     *
     * @param parameter Map<String, String>
     * @param callback  ResponseCallback
     * @param tag       call object
     */
    public static void bindPlatform(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, String tag) {
        ApiRequest.postJson("api/common/bind_platform", parameter, callback, tag, true);
    }

    /**
     * 上传文件
     *
     * @param files    文件
     * @param callback ResponseCallback
     * @param tag      call object
     */
    public static void uploadFiles(List<File> files, ResponseCallback<BaseResponse<List<PicEntity>>> callback, Object tag, boolean useToken) {
        // Shares the "image[]" multipart field with the antenatal upload, against a different
        // endpoint.
        ApiRequest.postFiles("api/upload/up", files, callback, tag, useToken);
    }

    /**
     * 意见反馈
     *
     * @param parameter Map<String, String>
     */
    public static void sendFeedback(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        // Token use is up to the caller, so feedback can be sent with or without a login.
        ApiRequest.postJson("api/common/feedback", parameter, callback, tag, useToken);
    }
}
