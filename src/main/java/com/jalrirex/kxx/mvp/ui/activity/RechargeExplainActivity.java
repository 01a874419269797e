/*
 * Shows one fixed web page inside a Tencent X5 WebView, with a back arrow that closes the screen.
 * The base activity takes the layout from initView and calls setupActivityComponent so Dagger can
 * inject the presenter. initData then wires the back arrow, loads the page and configures the
 * view. The NoticeView loading callbacks do nothing here.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import com.jalrirex.kxx.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.jalrirex.kxx.mvp.presenter.RechargeExplainPresenter;

import app.di.DaggerRechargeExplainComponent;

import app.contract.NoticeView;

import com.jess.arms.base.BaseActivity;

public class RechargeExplainActivity extends BaseActivity<RechargeExplainPresenter>
    implements NoticeView {

  @BindView(R.id.webview)
  WebView webview;
  @BindView(R.id.bar_back)
  ImageView bar_back;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_recharge_explain;
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    DaggerRechargeExplainComponent.builder().appComponent(appComponent).view(this).build().injectActivity(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    bar_back.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            finish();
          }
        });
    // Settings and the client are applied after loadUrl starts the load.
    webview.loadUrl("https://h5.app.example/smallh5/rec20201116/index.html");
    webview.getSettings().setJavaScriptEnabled(true);
    webview.getSettings().setDatabaseEnabled(true);
    webview.getSettings().setDomStorageEnabled(true);
    webview.setWebViewClient(
        new WebViewClient() {
          // Returning true marks every link navigation as handled by the app. Because nothing
          // loads the new URL, taps on links leave the initial page in place.
          @Override
          public boolean shouldOverrideUrlLoading(WebView webView, String s) {

            return true;
          }
        });
  }

  /**
   * No loading indicator is shown for this screen.
   */
  @Override
  public void showLoading() {}

  @Override
  public void hideLoading() {}
}
