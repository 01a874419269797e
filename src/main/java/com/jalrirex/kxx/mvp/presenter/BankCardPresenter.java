/*
 * Binds a bank card: addBankCard hands the request map to the model, composes the stream with
 * RxUtils.bindToLifecycle on the view, and turns the single BaseResponse into either a success
 * dialog on the view or a toast. The injected fields are filled by field injection after the
 * constructor has run, so errorHandler is only ready once injection is done.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.BankCardModel2;
import app.contract.BankCardView;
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

public class BankCardPresenter extends BasePresenter<BankCardModel2, BankCardView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public BankCardPresenter(BankCardModel2 model,
      BankCardView rootView) {
    super(model, rootView);
  }

  /**
   * Sends req unchanged. Only a success reaches the view, through showBindSuccessDialog. A
   * rejected response shows the server message as a short toast. Network errors never reach
   * onNext; they go to errorHandler.
   */
  public void addBankCard(Map req) {
    mModel.addBankCard(req)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
          @Override public void onNext(BaseResponse data) {
            if (data.isSuccess()) {
              mRootView.showBindSuccessDialog();
            } else {
              ToastUtils.showShortToast(data.getMesg());
            }
          }
        });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // onDestroy nulls errorHandler after super.onDestroy, so addBankCard must not be called
    // afterwards, because a new subscriber would be built with a null handler.
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

}
