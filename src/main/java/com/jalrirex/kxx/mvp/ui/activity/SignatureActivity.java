/*
 * Loads the URL from the intent's "url" extra in a Tencent X5 WebView with JavaScript, DOM storage
 * and geolocation on and caching off. The page can call an object named "Android", whose addcard
 * method opens IntoEquityActivity and closes this screen. The back button just finishes. Any
 * exception during setup is printed and the screen stays open without a loaded page.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.SignaturePresenter;

import contract.SignatureView;
import component.DaggerSignatureComponent;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class SignatureActivity extends BaseActivity<SignaturePresenter> implements SignatureView {

    private String url;

    @BindView(R.id.bar_back)
    ImageView bar_back;

    @BindView(R.id.webView1)
    WebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSignatureComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_signature;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        try {
            bar_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            // A missing extra leaves url null, and that null is what loadUrl receives.
            url = getIntent().getStringExtra("url");
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);//-----支持js
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setAppCacheEnabled(false);
            // Always fetches from the network rather than any stored copy.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setDomStorageEnabled(true);
            webSettings.setGeolocationEnabled(true);//--------定位
            // Fixed at 100 so the page text keeps its own size whatever font scaling is set.
            webSettings.setTextZoom(100);
            webSettings.setDefaultFontSize(12);
            webSettings.setSupportZoom(true);
            // Blocks plain-HTTP resources from being loaded into an HTTPS page.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView load the link itself, so navigation stays
                    // inside this screen.
                    return false;
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            });
            webSettings.setBlockNetworkImage(false);
            // "Android" is the name page script uses, e.g. Android.addcard().
            webView.addJavascriptInterface(new AddCardInterface(), "Android");//javascript脚本调用Android
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }




    /**
     * Methods of this object are exposed to the page under the name registered above.
     */
    public class AddCardInterface
    {
        @JavascriptInterface//必须有这个注解，否则无法调用
        public void addcard()
        {
            Intent intent = new Intent(SignatureActivity.this, IntoEquityActivity.class);
            startActivity(intent);
            // Closes the signature page, so back from the next screen does not return here.
            finish();
        }
    }
}
