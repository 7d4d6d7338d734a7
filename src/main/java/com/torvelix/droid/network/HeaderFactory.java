package com.torvelix.droid.network;

import android.content.Context;

import com.lzy.okgo.model.HttpHeaders;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.util.DeviceIdHelper;

public class HeaderFactory {
    /**
     * The device id, and an empty token: the common headers stay on later requests, so this
     * replaces a token that an earlier request set.
     */
    public static HttpHeaders createHeaders(Context context) {
        HttpHeaders headers = new HttpHeaders();
        // One id per install, from DeviceIdHelper.
        headers.put("device_id", new DeviceIdHelper(context).getDeviceId().toString());
        headers.put("token", "");
        return headers;
    }

    /**
     * Carries the same keys as createHeaders. The put replaces the empty token with the current
     * account token.
     */
    public static HttpHeaders createTokenHeaders(Context context) {
        HttpHeaders headers = createHeaders(context);
        headers.put("token", AccountModel.getInstance().getToken());
        return headers;
    }
}
