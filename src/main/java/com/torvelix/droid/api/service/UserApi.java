/*
 * Wraps the account calls as one-line delegations to ApiRequest: platform switch, phone code,
 * login by map, token or third party, and quit. Each call fixes its server path and body style.
 * Only sendPhoneCode lets the caller choose token headers. Quit always sends them, and the three
 * login calls and the switch query never do.
 */
package com.torvelix.droid.api.service;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.request.ApiRequest;
import com.torvelix.droid.model.entity.InitEntity;
import com.torvelix.droid.model.entity.UserEntity;

import java.util.Map;

/**
 * User API
 */
public class UserApi {

    /**
     * 获取第三方平台, 第三方是否开启
     *
     * @param callback ResponseCallback
     * @param tag      call object
     */
    public static void getPlatformSwitch(ResponseCallback<BaseResponse<InitEntity>> callback, Object tag) {
        // Sent with no body and without token headers; the reply is typed as an InitEntity.
        ApiRequest.post("api/common/platform_switch", callback, tag, false);
    }

    /**
     * 获取验证码
     *
     * @param parameter Map<String, String>
     * @param callback  ResponseCallback
     * @param tag       call object
     */
    public static void sendPhoneCode(Map<String, String> parameter,
                                     ResponseCallback<BaseResponse<Void>> callback,
                                     String tag, boolean useToken) {
        // This is the only call here where the caller decides on token headers; the map is sent
        // unchanged as the JSON body.
        ApiRequest.postJson("api/message/get_phone_code", parameter, callback, tag, useToken);
    }

    /**
     * 登录
     *
     * @param parameter Map<String, String>
     * @param callback  ResponseCallback
     * @param tag       call object
     */
    public static void login(Map<String, String> parameter, ResponseCallback<BaseResponse<UserEntity>> callback, String tag) {
        // The three login calls all skip token headers and expect a UserEntity. They differ only
        // in path and in the map the caller builds, which is not checked here.
        ApiRequest.postJson("api/common/user_login", parameter, callback, tag, false);
    }

    /**
     * 授权登录
     */
    public static void loginByToken(Map<String, String> parameter, ResponseCallback<BaseResponse<UserEntity>> callback, String tag) {
        ApiRequest.postJson("api/common/token_login", parameter, callback, tag, false);
    }

    /**
     * 第三方登录
     */
    public static void loginByThirdParty(Map<String, String> parameter, ResponseCallback<BaseResponse<UserEntity>> callback, String tag) {
        ApiRequest.postJson("api/common/third_login", parameter, callback, tag, false);
    }

    /**
     * 退出登录
     */
    public static void quit(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, String tag) {
        // Quit is the one call here that always adds token headers; its reply payload is typed
        // Void, so only the response status is of use.
        ApiRequest.postJson("api/common/quit", parameter, callback, tag, true);
    }
}
