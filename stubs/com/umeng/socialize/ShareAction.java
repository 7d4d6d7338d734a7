// Stand-in for the Umeng share SDK's com.umeng.socialize.ShareAction (the share service, which this
// project can't reach): share() hands the page's title and link to Android's ACTION_SEND chooser
// and reports start and result to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb media;
    private UMShareListener listener;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, media.title);
        send.putExtra(Intent.EXTRA_TEXT, media.title + "\n" + media.url);
        activity.startActivity(Intent.createChooser(send, media.title));
        // Fires right after the chooser opens, and platform goes unused; Umeng's reports the real
        // outcome.
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
