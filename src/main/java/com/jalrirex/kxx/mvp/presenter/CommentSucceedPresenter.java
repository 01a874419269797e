/*
 * Fetches recommended goods for a recommendation view: loadRecommendGoods passes the request map
 * to fetchRecommend, binds the stream with RxUtils.bindToLifecycle, and unwraps the BaseResponse
 * in onNext. A success hands the DetailsRecommend payload to showRecommend. A rejection shows
 * getMesg as a short toast and leaves the view unchanged. A transport failure goes to
 * errorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.RecommendModel3;
import app.contract.RecommendView3;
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

public class CommentSucceedPresenter
    extends BasePresenter<RecommendModel3, RecommendView3> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public CommentSucceedPresenter(RecommendModel3 model, RecommendView3 rootView) {
    super(model, rootView);
  }

  public void loadRecommendGoods(Map request) {
    mModel.fetchRecommend(request)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(
            new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> detailsRecommend) {
                if (detailsRecommend.isSuccess()) {
                  // Whatever getData returns, including null, reaches the view with no check here.
                  mRootView.showRecommend(detailsRecommend.getData());
                } else {
                  ToastUtils.showShortToast(detailsRecommend.getMesg());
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
