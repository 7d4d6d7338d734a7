/*
 * Adapts Glide to the image picker's loader interface, loading each picture from a local file path
 * and scaling it to the requested width and height.
 */
package com.torvelix.droid.helper;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 用 Glide 实现图片选择器的图片加载接口
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Binding the request to the activity ties it to that activity's lifecycle.
        Glide.with(activity)              //指定Context
                .load(new File(path))        //指定图片文件
                .override(width, height)        //设置图片的宽高
                .into(imageView);
    }
}
