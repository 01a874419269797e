/*
 * Feeds a category and goods search screen: category lists, goods pages, hot searches, spec
 * options, SKU info and add-to-cart each run as one model call whose BaseResponse is unwrapped in
 * onNext. Every call except loadGoods is composed with RxUtils.bindToLifecycle, while loadGoods
 * uses RxUtils.applySchedulers instead. Calls that carry a position or button id hand that value
 * back with the result, so the view can match each answer to the row or button that asked for it
 * when several subscriptions are outstanding.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GoodsSearchView;
import app.contract.HomeCategoryModel;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsBean;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class ClassificationPresenter extends BasePresenter<HomeCategoryModel, GoodsSearchView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public ClassificationPresenter(HomeCategoryModel model,
      GoodsSearchView rootView) {
    super(model, rootView);
  }

  /**
   * 加载分类列表
   */
  public void loadClassification(Map req) {
    mModel.loadCategories(req)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FragmentClassBean>>>(errorHandler) {
          @Override public void onNext(BaseResponse<List<FragmentClassBean>> data) {
            // A rejected category response is dropped without any toast or view call, so the view
            // sees nothing until a later successful load.
            if (data.isSuccess()) {
              mRootView.showFragmentClasses(data.getData());
            }
          }
        });
  }

  /**
   * 加载商品
   */
  public void loadGoods(Map req) {
    mModel.loadGoods(req)
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(errorHandler) {
          @Override public void onNext(BaseResponse<GoodsBean> goodsBaseResponse) {
            // The whole response is handed over without an isSuccess check, leaving the view to
            // tell a failed page from an empty one.
            mRootView.showGoods(goodsBaseResponse);
          }
        });
  }

  public void loadHotSearch() {
    mModel.loadHotSearch()
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HotSearchBean>>>(errorHandler) {
          @Override public void onNext(BaseResponse<List<HotSearchBean>> data) {
            // As with categories, a failed hot-search response produces no feedback at all.
            if (data.isSuccess()) {
              mRootView.showHotSearch(data.getData());
            }
          }
        });
  }

  public void addToCart(Map req, String btnId) {
    mModel.addToCart(req)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<AddcartBean>>(errorHandler) {

          @Override public void onNext(BaseResponse<AddcartBean> addcartBeanBaseResponse) {
            if (addcartBeanBaseResponse.isSuccess()) {
              // btnId is captured from the call and returned with the cart result. On failure it
              // is not reported back, and only the message is toasted.
              mRootView.showAddcartResult(addcartBeanBaseResponse.getData(), btnId);
            } else {
              ToastUtils.showShortToast(addcartBeanBaseResponse.getMesg());
            }
          }
        });
  }

  /**
   * 加载规格元数据
   */
  public void loadChooseBeans(Map req, int position) {
    mModel.loadChooseOptions(req)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<ChooseBeans>>(errorHandler) {

          @Override public void onNext(BaseResponse<ChooseBeans> data) {
            if (data.isSuccess()) {
              // position travels the same way, pairing the spec options with the list item that
              // requested them.
              mRootView.showChooseBeans(data.getData(), position);
            } else {
              ToastUtils.showShortToast(data.getMesg());
            }
          }
        });
  }

  /**
   * 查询SKU信息
   */
  public void decrementSku(Map req) {
    mModel.loadDecrementSku(req)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<DecrementSkuInfoBean>>(errorHandler) {

          @Override public void onNext(BaseResponse<DecrementSkuInfoBean> data) {
            if (data.isSuccess()) {
              // The SKU payload goes to the view without any caller-supplied key, so overlapping
              // decrementSku calls cannot be told apart from the result alone.
              mRootView.showDecrementSkuInfo(data.getData());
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
