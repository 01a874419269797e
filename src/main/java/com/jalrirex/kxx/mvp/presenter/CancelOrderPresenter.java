/*
 * Loads recommended goods for a view: loadRecommend passes the request map to queryRecommend,
 * binds the stream with RxUtils.bindToLifecycle, and unwraps the BaseResponse. Only the
 * DetailsRecommend payload of a successful response reaches showGoodsRecommend. A rejected
 * response shows getMesg as a toast, and a transport failure goes to errorHandler, so in both
 * failure cases the view keeps whatever it showed before.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GoodsRecommendView;
import app.contract.RecommendModel2;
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

public class CancelOrderPresenter
    extends BasePresenter<RecommendModel2, GoodsRecommendView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public CancelOrderPresenter(RecommendModel2 model, GoodsRecommendView rootView) {
    super(model, rootView);
  }

  public void loadRecommend(Map req) {
    // The map is forwarded untouched, so its keys must already match what queryRecommend expects.
    mModel.queryRecommend(req)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(
            errorHandler) {
          @Override public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> data) {
            if (data.isSuccess()) {
              mRootView.showGoodsRecommend(data.getData());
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
