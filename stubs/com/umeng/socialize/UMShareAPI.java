// Stand-in for the Umeng share SDK's com.umeng.socialize.UMShareAPI: the platform SDKs that would
// answer through onActivityResult are not here, so it takes the results and does nothing.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
