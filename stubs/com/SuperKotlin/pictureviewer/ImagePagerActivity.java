// Stand-in for the picture viewer library's com.SuperKotlin.pictureviewer.ImagePagerActivity (not
// served): shows the images of a PictureConfig (loaded with Glide) one at a time from its index; a
// tap shows the next one; the position "i/n" is shown when the settings ask for it.
package com.SuperKotlin.pictureviewer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ImagePagerActivity extends Activity {
    private static final String CONFIG = "config";
    private PictureConfig config;
    private int index;
    private ImageView image;
    private TextView position;

    public static void startActivity(Activity activity, PictureConfig config) {
        activity.startActivity(new Intent(activity, ImagePagerActivity.class).putExtra(CONFIG, config));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (PictureConfig) getIntent().getSerializableExtra(CONFIG);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        image = new ImageView(this);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(index + 1);
            }
        });
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        position = new TextView(this);
        position.setTextColor(Color.WHITE);
        position.setVisibility(config.showIndex ? View.VISIBLE : View.GONE);
        root.addView(position, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        show(config.index);
    }

    private void show(int i) {
        if (config.urls.isEmpty()) {
            return;
        }
        index = i % config.urls.size();
        position.setText((index + 1) + "/" + config.urls.size());
        Glide.with(this).load(config.urls.get(index)).into(image);
    }
}
