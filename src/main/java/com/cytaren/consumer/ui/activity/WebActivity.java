/*
 * Shows a page passed by intent extras in an in-app WebView with JavaScript enabled, and lets the
 * user share it. On start it asks for phone-state permission if needed and sets the Umeng share
 * configuration. It then stores the url, title, imageUrl and describe extras and loads the url.
 * The share button opens a ShareUtils bottom sheet with this activity as listener, and each
 * platform callback calls share with those stored values.
 */
package com.cytaren.consumer.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.ShareUtils;
import com.cytaren.consumer.utils.UIUtils;

public class WebActivity extends BaseActivity implements ShareUtils.OnShareListener {


    @BindView(R.id.webView)
    WebView webView;
    /**
     * Filled from intent extras and null when absent; share reuses these four values for every
     * platform.
     */
    private String url;
    private String title;
    private String imageUrl;
    private String describe;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_web;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        int permissionState = ContextCompat.checkSelfPermission(WebActivity.this,
                Manifest.permission.READ_PHONE_STATE);
        // Requests with code 1, and setup continues at once without waiting for the user's answer.
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(WebActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        // Applied to the share API instance obtained for the application context before any share
        // is started.
        UMShareAPI.get(UIUtils.getContext()).setShareConfig(config);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        imageUrl = intent.getStringExtra("imageUrl");
        describe = intent.getStringExtra("describe");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The page is loaded first and the client is set afterwards. From then on, links are
        // handled by the override below.
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


    @OnClick({R.id.on_back, R.id.sharing})
    public void onViewClicked(View view) {
        if (ClickFilterUtils.getInstance().filter(view, 1500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.on_back:
                finish();
                break;
            case R.id.sharing:
                // This activity is the listener, so the chosen grid item calls one of the on*
                // methods below.
                ShareUtils.showSimpleBottomSheetGrid(WebActivity.this, this);
                break;
        }
    }

    /**
     * All four platform callbacks funnel here, so they differ only in the SHARE_MEDIA value.
     */
    private void share(SHARE_MEDIA platform) {
        ShareUtils.shareWeb(WebActivity.this, url, title, describe, imageUrl, platform);
    }

    @Override
    public void onWeChatFriend() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void onWeChatMoment() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void onWeiBo() {
        share(SHARE_MEDIA.SINA);
    }

    @Override
    public void onChat() {
        share(SHARE_MEDIA.QQ);
    }

}
