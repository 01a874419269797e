/*
 * Loads one page of the consumer list: loadConsumerList forwards page and pageSize to
 * getConsumerList, binds the stream with RxUtils.bindToLifecycle, and unwraps the BaseResponse. A
 * success hands the ConsumerlistBean payload to showConsumerList. A rejection toasts the server
 * message and leaves the list untouched. A transport error is routed to errorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ConsumerListModel2;
import app.contract.ConsumerListView;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ConsumerlistBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class ConsumerListPresenter
    extends BasePresenter<ConsumerListModel2, ConsumerListView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public ConsumerListPresenter(ConsumerListModel2 model, ConsumerListView rootView) {
    super(model, rootView);
  }

  public void loadConsumerList(int page, int pageSize) {
    mModel.getConsumerList(page, pageSize)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<ConsumerlistBean>>(errorHandler) {
          @Override public void onNext(BaseResponse<ConsumerlistBean> data) {
            if (data.isSuccess()) {
              // Each call hands over one page's bean as returned, so combining pages, for example
              // adding page 2 after page 1, is left to the view.
              mRootView.showConsumerList(data.getData());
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
