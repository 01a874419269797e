/*
 * Loads recommended goods for a consumer-failure view through one model call, getRecommendGoods,
 * whose stream is composed with RxUtils.bindToLifecycle on the view. The single BaseResponse is
 * unwrapped in an ErrorHandleSubscriber: its onNext branches on isSuccess, while errors raised by
 * the stream itself go to the injected errorHandler. Because errorHandler is field-injected and
 * nulled in onDestroy, loadRecommendGoodsForFail is only usable between injection and teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ConsumerFailModel2;
import app.contract.ConsumerFailView;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class ConsumerFailPresenter
    extends BasePresenter<ConsumerFailModel2, ConsumerFailView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public ConsumerFailPresenter(ConsumerFailModel2 model, ConsumerFailView rootView) {
    super(model, rootView);
  }

  /**
   * Sends req through getRecommendGoods. On success the payload goes to showRecommend. On a
   * rejected response the message is toasted and the view is not updated.
   */
  public void loadRecommendGoodsForFail(Map req) {
    // errorHandler is read once, when the subscriber is built for this call.
    mModel.getRecommendGoods(req)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(
            errorHandler) {
          @Override public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> data) {
            if (data.isSuccess()) {
              mRootView.showRecommend(data.getData());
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
