/*
 * Posts a name change as a raw request map through sendPostRequest and reports the outcome to the
 * view, with the stream composed through RxUtils.bindToLifecycle. Success triggers
 * onActionComplete and carries no data.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.RawRequestModel;
import app.contract.VoidActionView;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class ChangeNamePresenter extends BasePresenter<RawRequestModel, VoidActionView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public ChangeNamePresenter(RawRequestModel model,
      VoidActionView rootView) {
    super(model, rootView);
  }

  public void changeName(Map request) {
    mModel.sendPostRequest(request)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
          @Override public void onNext(BaseResponse<Object> data) {
            if (data.isSuccess()) {
              mRootView.onActionComplete();
            } else {
              // On rejection the toast text is the payload cast to String, not getMesg, so this
              // branch relies on the data field of a failed response holding a String message.
              ToastUtils.showShortToast((String) data.getData());
            }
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
