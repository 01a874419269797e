/*
 * Shows the privacy statement in an embedded WebView, loading a page under ApiConstants.BASE_URL,
 * with a back button that finishes the activity. No component is injected: setupActivityComponent
 * is empty and the base class is used raw, without a presenter type.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;

import api.ApiConstants;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.privacyWeb)
    WebView privacyWeb;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        barTitle.setText("隐私声明");
        // loadUrl is called before the settings are changed. JavaScript, wide viewport, zoom and a
        // default font size of 12 are then set on the same WebView.
        privacyWeb.loadUrl(ApiConstants.BASE_URL+"smallh5/app/privacy.html");
        WebSettings settings = privacyWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultFontSize(12);
        settings.setSupportZoom(true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.bar_back)
    public void onViewClicked() {
        finish();
    }
}
