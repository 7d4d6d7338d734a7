/*
 * Fetches an AdEntity by posting an empty JSON object to api/common/ad without token headers, and
 * delivers the reply to the callback.
 */
package com.torvelix.droid.api.service;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.request.ApiRequest;
import com.torvelix.droid.model.entity.AdEntity;

import java.util.HashMap;

public class AdApi {
    public static void getAd(ResponseCallback<BaseResponse<AdEntity>> callback, Object tag) {
        ApiRequest.postJson("api/common/ad", new HashMap<String, String>(), callback, tag, false);
    }
}
