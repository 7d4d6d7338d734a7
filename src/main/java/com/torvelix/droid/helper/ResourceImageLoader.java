/*
 * Draws a drawable or mipmap resource into an ImageView through Glide.
 */
package com.torvelix.droid.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * ResourceImageLoader
 * <p>
 * 资源图片加载类(drawable,mipmap)
 */
public class ResourceImageLoader {

    /**
     * 加载资源图片
     */
    public static void loadResource(Context context, int resId, ImageView imageView) {
        // Boxing resId as an Integer makes Glide treat it as a resource id.
        Glide.with(context)
                .load(Integer.valueOf(resId))
                .asBitmap()//加载静态图片
                .into(imageView);
    }
}
