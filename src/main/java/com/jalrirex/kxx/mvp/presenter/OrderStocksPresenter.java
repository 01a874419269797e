/*
 * Backs a screen that shows an order list plus recommended goods, through OrderRecommendModel and
 * OrderDetailView2. Both methods compose the model's stream with RxUtils.applySchedulers for the
 * view and subscribe an ErrorHandleSubscriber on errorHandler. They hand getData to the view only
 * when isSuccess is true, toasting getMesg otherwise.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;

import app.contract.OrderRecommendModel;
import app.contract.OrderDetailView2;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderStocksPresenter extends BasePresenter<OrderRecommendModel, OrderDetailView2> {

    /**
     * Captured when each subscriber is created, so the value present at request time handles
     * stream errors for that request.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public OrderStocksPresenter(OrderRecommendModel model, OrderDetailView2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup, then releases the injected references.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * Queries orders for map via queryOrderList. On failure the list on screen is left unchanged.
     */
    public void requestOrderList(Map map) {
        mModel.queryOrderList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderListBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderListBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showOrderList(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Goes through queryRecommendDetails and reaches showRecommendDetails on success. The two
     * requests share no state, so they can be issued in either order.
     */
    public void requestGoodsDetailRecommend(Map map) {
        mModel.queryRecommendDetails(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> response) {
                        if (response.isSuccess()){
                            mRootView.showRecommendDetails(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
}
