/*
 * Shows the service agreement page in a WebView under a titled bar whose back button closes the
 * screen. initData sets the title, loads the page from the API base URL and then adjusts the
 * WebView settings.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;

import api.ApiConstants;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.base.BaseActivity;

public class ServiceActivity extends BaseActivity {

    @BindView(R.id.service_web)
    WebView serviceWeb;
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;

    /**
     * Nothing is injected for this screen, so this stays empty.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_service;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        barTitle.setText("服务协议");
         serviceWeb.loadUrl(ApiConstants.BASE_URL + "h5/deal.html");
        WebSettings websetting=serviceWeb.getSettings();
        websetting.setJavaScriptEnabled(true);
        websetting.setUseWideViewPort(true);
        websetting.setDefaultFontSize(12);
        websetting.setSupportZoom(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and routes bar_back clicks to onViewClicked.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.bar_back)
    public void onViewClicked() {
        finish();
    }
}
