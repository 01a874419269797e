/*
 * Submits one request map through the model's submitRequest and reacts to the single BaseResponse
 * it yields, with the stream composed through RxUtils.bindToLifecycle on the view. A success asks
 * the view to clear its state. A rejection leaves the view as it is and shows the server message
 * in a short toast. Transport errors go to errorHandler instead of onNext.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.BlankView;
import app.contract.RequestModel;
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

public class BroughtAccountPresenter extends BasePresenter<RequestModel, BlankView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public BroughtAccountPresenter(RequestModel model, BlankView rootView) {
    super(model, rootView);
  }

  public void submitBroughtAccount(Map request) {
    mModel.submitRequest(request)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
          @Override public void onNext(BaseResponse data) {
            if (data.isSuccess()) {
              // clearState takes no argument, so nothing from the response body reaches the view
              // on success.
              mRootView.clearState();
            } else {
              ToastUtils.showShortToast(data.getMesg());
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
