// Stand-in for the image picker library's com.lzy.imagepicker.c.a (not served): the image loader
// the app hands in, which the picker shows its thumbnails through.
package com.lzy.imagepicker.c;

import android.app.Activity;
import android.widget.ImageView;

public interface a {
    void a(Activity activity, String path, ImageView imageView, int width, int height);
}
