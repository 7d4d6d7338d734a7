// Stand-in for the Umeng share SDK's com.umeng.socialize.media.d: an image to share, by its URL.
package com.umeng.socialize.media;

import android.content.Context;

public class d {
    public final String url;

    public d(Context context, String url) {
        this.url = url;
    }
}
