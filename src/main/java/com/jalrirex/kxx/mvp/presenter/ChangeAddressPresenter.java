/*
 * Sends an address update through updateAddress and returns the server's answer to the view, with
 * the stream composed through RxUtils.bindToLifecycle on the view.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ConfigModel;
import app.contract.StringResultView;
import app.share.RxUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class ChangeAddressPresenter extends BasePresenter<ConfigModel, StringResultView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public ChangeAddressPresenter(ConfigModel model, StringResultView rootView) {
    super(model, rootView);
  }

  public void changeAddress(Map request) {
    mModel.updateAddress(request)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
          @Override public void onNext(BaseResponse<String> stringBaseResponse) {
            // Unlike the other presenters here, this one does not test isSuccess: the whole
            // BaseResponse, success or rejection, goes to showStringResult, so the view must read
            // the status and message itself. Only transport errors skip this call and go to
            // errorHandler.
            mRootView.showStringResult(stringBaseResponse);
          }
        });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
}
