// Stand-in for the image picker library's com.lzy.imagepicker.ImagePicker (not served): holds the
// image loader; ui.ImageGridActivity returns the picked images under EXTRA_RESULT_ITEMS.
package com.lzy.imagepicker;

import com.lzy.imagepicker.c.a;

public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final ImagePicker INSTANCE = new ImagePicker();
    private a imageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(a imageLoader) {
        this.imageLoader = imageLoader;
    }

    public a getImageLoader() {
        return imageLoader;
    }
}
