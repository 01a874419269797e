/*
 * Shows the invoice information screen. Dagger injects the presenter, the base activity uses the
 * layout id returned by initView, and initData sets the bar title. Taps on the back arrow close
 * the screen, while taps on tvChat are received but do nothing.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.DaggerInvoiceInformationComponent;

import contract.InvoiceInformationView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.InvoiceInformationPresenter;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.base.BaseActivity;

public class InvoiceInformationActivity extends BaseActivity<InvoiceInformationPresenter>
    implements InvoiceInformationView {

  @BindView(R.id.bar_back)
  ImageView barBack;

  @BindView(R.id.bar_title)
  TextView barTitle;

  @BindView(R.id.tvChat)
  TextView tvChat;
  @BindView(R.id.remove)
  ImageView remove;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // The component is built from the app-wide component, with this activity as the view, and then
    // injects this activity's presenter.
    DaggerInvoiceInformationComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
      return R.layout.hd;
  }

    @Override
  public void initData(Bundle savedInstanceState) {
    barTitle.setText("开票信息");
  }

    @Override
  public void showLoading() {
      LoadingDialogUtils.showLoadingDialog(this);
  }

    @Override
  public void hideLoading() {
      LoadingDialogUtils.dismissLoadingDialog();
  }

  /**
   * The listed ids must match the views the binding attaches listeners to. bar_back ends the
   * activity with finish(); remove is bound as a field but has no click handling.
   */
  @OnClick({R.id.bar_back,R.id.tvChat})
  public void onViewClicked(View view) {
    switch (view.getId()){
        case R.id.bar_back:
            finish();
            break;
        case R.id.tvChat:
            break;
        default:break;
    }
  }
}
