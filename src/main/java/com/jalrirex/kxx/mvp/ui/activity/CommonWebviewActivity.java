/*
 * Shows one web page in a WebView under a title bar, with both the title and the address taken
 * from the launching Intent. initData sets up the view and loads the page, onBackPressed steps
 * back through the page history before leaving, and onDestroy releases the WebView.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.CommonWebviewPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import app.contract.CommonWebviewView;

/**
 * 通用网页: shows the page of the "url" extra under the "titleName" extra (rules, about us,
 * qualifications ...). Links open in the same view; back goes back in the page history first.
 */
public class CommonWebviewActivity extends BaseActivity<CommonWebviewPresenter> implements CommonWebviewView {
    private WebView webView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The page makes no request of its own, so no component builds a presenter for it.
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_common_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        TextView barTitle = findViewById(R.id.bar_title);
        // A missing "titleName" extra gives null, which leaves the bar title empty.
        barTitle.setText(getIntent().getStringExtra("titleName"));
        // The bar's back button goes through onBackPressed so that it also walks back through the
        // page history.
        findViewById(R.id.bar_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.common_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient makes the WebView load clicked links itself instead of handing
        // them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // An absent or empty url loads nothing and leaves the page blank; surrounding spaces are
        // trimmed before loading.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url.trim());
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before initData has set the field.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
