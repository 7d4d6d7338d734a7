package com.torvelix.droid.network;

import com.mengdie.womencare.R;
import com.torvelix.droid.AppContext;

public class BaseUrlManager {
    /**
     * The system property base_url when set (a run or test points it at the server), else the
     * base_url string resource.
     */
    public static String getBaseUrl() {
        // Only null falls back to the resource. Any set property value, even an empty one, is used
        // as is.
        String url = System.getProperty("base_url");
        return url != null ? url : AppContext.getInstance().getString(R.string.base_url);
    }
}
