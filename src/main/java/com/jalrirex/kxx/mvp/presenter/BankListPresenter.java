/*
 * Drives a paged list of bank cards and card removal for one view. Both calls go from the
 * presenter to the model, are composed with RxUtils.bindToLifecycle on the view, and end in one
 * onNext that branches on isSuccess. The list load reports failure through showLoadError with no
 * message. Removal reports failure with the server's text in a toast.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.BankListModel2;
import app.contract.BankListView;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BankDataBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class BankListPresenter extends BasePresenter<BankListModel2, BankListView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public BankListPresenter(BankListModel2 model,
      BankListView rootView) {
    super(model, rootView);
  }

  /**
   * 加载银行列表
   */
  public void loadBankList(int page) {
    // page is passed through unchanged, so which value counts as the first page is decided by the
    // model.
    mModel.getBankList(page)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BankDataBean>>>(errorHandler) {
          @Override public void onNext(BaseResponse<List<BankDataBean>> data) {
            if (data.isSuccess()) {
              // The payload list goes to the view as returned, with no paging or merging here, so
              // appending a second page to the first is the view's job.
              mRootView.showBankList(data.getData());
            } else {
              mRootView.showLoadError();
            }
          }
        });
  }

  /**
   * 删除银行卡
   */
  public void deleteBankCard(String bankId) {
    // bankId is captured and handed back through onCardRemoved so the view knows which card
    // went. On failure nothing is removed and only a toast appears.
    mModel.deleteBankCard(bankId)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
          @Override public void onNext(BaseResponse data) {
            if (data.isSuccess()) {
              mRootView.onCardRemoved(bankId);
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
