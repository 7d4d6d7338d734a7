/*
 * Reads the WebEntity carried in its intent, uses its title as the window title and loads its URL
 * in a WebView.
 */
package com.torvelix.droid.module.web.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mengdie.womencare.R;
import com.torvelix.droid.base.BaseAppActivity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;

/**
 * Shows the page of a WebEntity, its title as the window title.
 */
public class WebViewActivity extends BaseAppActivity {

    public static Intent newIntent(Activity activity, WebEntity entity) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The entity travels as a Serializable extra and is read back under the same key in
        // initViews.
        intent.putExtra(UIHelper.WEBVIEW, entity);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        WebEntity entity = (WebEntity) getIntent().getSerializableExtra(UIHelper.WEBVIEW);
        setTitle(entity.getTitle());
        WebView webView = (WebView) findViewById(R.id.wv_web);
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(entity.getUrl());
    }
}
