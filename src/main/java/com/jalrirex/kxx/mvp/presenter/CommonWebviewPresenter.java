/*
 * Pairs a CommonWebviewDataModel with a CommonWebviewView but makes no model calls itself. Beyond
 * construction its sole behaviour is onDestroy, which lets the base class tear down first and then
 * clears the four injected references.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CommonWebviewDataModel;
import app.contract.CommonWebviewView;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class CommonWebviewPresenter extends BasePresenter<CommonWebviewDataModel, CommonWebviewView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public CommonWebviewPresenter(CommonWebviewDataModel model, CommonWebviewView rootView) {
    super(model, rootView);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

}
