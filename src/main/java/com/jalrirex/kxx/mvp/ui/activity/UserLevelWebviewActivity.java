/*
 * Shows a web page in a WebView, with the title and address taken from the launching intent.
 * initData reads the "titleName" and "url" extras and sets the title bar, then calls initWebView,
 * which configures the settings and loads the address. The back button finishes the activity.
 * Views come from the ButterKnife binding, and the presenter is injected through the Dagger
 * component in setupActivityComponent.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.UserLevelWebviewPresenter;

import contract.UserLevelWebviewView;
import app.di.DaggerUserLevelWebviewComponent;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class UserLevelWebviewActivity extends BaseActivity<UserLevelWebviewPresenter> implements UserLevelWebviewView {

  @BindView(R.id.bar_back)
  ImageView barBack;
  @BindView(R.id.bar_title)
  TextView barTitle;
  @BindView(R.id.common_webview)
  WebView commonWebview;
  /**
   * Both are read from the intent in initData and stay null if the matching extra is absent.
   */
  private String titleName;
  private String url;

  /**
   * Must run after url has been read, because it loads url as its last step; initData keeps that
   * order.
   */
  private void initWebView() {
    WebSettings webSettings = commonWebview.getSettings();
    //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
    webSettings.setJavaScriptEnabled(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setSupportMultipleWindows(true);
    webSettings.setAppCacheEnabled(false);
    //设置 缓存模式
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    // 开启 DOM storage API 功能
    webSettings.setDomStorageEnabled(true);
    webSettings.setGeolocationEnabled(true);
    //设置WebView ZOOM的百分比
    webSettings.setTextZoom(100);
    //设置 字体 大小
    webSettings.setDefaultFontSize(12);
    webSettings.setSupportZoom(true);

    //不允许混合内容
    webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);

    // Returning false lets this WebView load each link the page follows itself, instead of handing
    // the navigation elsewhere.
    commonWebview.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {

        return false;
      }
    });
    webSettings.setBlockNetworkImage(false);

    // A missing "url" extra leaves the view configured but empty, rather than calling loadUrl with
    // null.
    if (url != null) {
      Log.d(TAG, url);
      commonWebview.loadUrl(url);
    }
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerUserLevelWebviewComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  /**
   * Both loading hooks are empty, so this screen shows no loading indicator of its own.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_user_level_webview;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    titleName = getIntent().getStringExtra("titleName");
    url = getIntent().getStringExtra("url");

    barTitle.setText(titleName);

    initWebView();
  }


  /**
   * Only bar_back is listed in the annotation and bound in the generated binding, so the default
   * branch is not reached through these clicks.
   */
  @OnClick({R.id.bar_back})
  public void onViewClicked(View view) {
    switch(view.getId()) {
    case R.id.bar_back:
      finish();
      break;
    default:
      break;
    }
  }

}
