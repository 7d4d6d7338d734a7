/*
 * The Application subclass. It keeps itself in a static field for global access, sets Glide as the
 * ImagePicker image loader, and reads the session id from the cached AccountModel.
 */
package com.torvelix.droid;

import android.app.Application;

import com.lzy.imagepicker.ImagePicker;
import com.torvelix.droid.helper.GlideImageLoader;
import com.torvelix.droid.model.AccountModel;

public class AppContext extends Application {
    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
    }

    /**
     * The logged-in account's session id.
     */
    public String getSessionId() {
        return AccountModel.getInstance().getSessionId();
    }
}
