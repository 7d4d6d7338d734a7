// Stand-in for the image picker library's com.lzy.imagepicker.loader.ImageLoader (not served): the image loader
// the app hands in, which the picker shows its thumbnails through.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
