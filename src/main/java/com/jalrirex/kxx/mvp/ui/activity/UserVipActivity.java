/*
 * Loads a user-class page from the app's server into a WebView, passing the stored token as a
 * query parameter. initData reads "TOKEN" from SpUtils and turns on JavaScript, DOM storage and
 * no-cache loading. It then builds the page address from ApiConstants.BASE_URL. The back icon
 * closes the screen.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.SpUtils;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.UserVipPresenter;

import contract.UserVipView;
import app.di.DaggerUserVipComponent;

import api.ApiConstants;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class UserVipActivity extends BaseActivity<UserVipPresenter> implements UserVipView {

  @BindView(R.id.user_vip_web)
  WebView userVipWeb;
  @BindView(R.id.user_vip_back)
  ImageView userVipBack;
  /**
   * Read in initData just before it is placed into the page address, and used nowhere else.
   */
  private String token;

  @Override
  public void showLoading() {
    LoadingDialogUtils.dismissLoadingDialog();
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerUserVipComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void hideLoading() {
    LoadingDialogUtils.showLoadingDialog(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_user_vip;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    token = SpUtils.getDefault().getString("TOKEN");
    WebSettings webSettings = userVipWeb.getSettings();
    //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
    webSettings.setJavaScriptEnabled(true);
    webSettings.setUseWideViewPort(true);
    // Multiple windows are off here, so links that ask for a new window get no separate window.
    webSettings.setSupportMultipleWindows(false);
    webSettings.setAppCacheEnabled(false);
    //设置 缓存模式
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    // 开启 DOM storage API 功能
    webSettings.setDomStorageEnabled(true);
    webSettings.setGeolocationEnabled(true);
    webSettings.setJavaScriptEnabled(true);

    webSettings.setBlockNetworkImage(false);
    webSettings.setSupportZoom(true);

    // The address is BASE_URL followed by h5/user_class.html?token= and the token exactly as it
    // was read, with no encoding step.
    userVipWeb.loadUrl(ApiConstants.BASE_URL + "h5/user_class.html?token=" + token);
  }

  /**
   * Binds userVipWeb and userVipBack through UserVipActivity_ViewBinding right after the base
   * class's onCreate has returned.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }
  /**
   * Takes no View argument, so the generated binding calls it without passing the clicked view.
   */
  @OnClick(R.id.user_vip_back)
  public void onViewClicked() {
    finish();
  }
}
