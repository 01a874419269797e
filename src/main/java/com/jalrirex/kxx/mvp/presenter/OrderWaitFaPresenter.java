/*
 * Handles an order list together with refund, cancellation and recommendation requests, via
 * CancelOrderModel2 and CancelOrderView. Every call composes the model stream with
 * RxUtils.applySchedulers for the view and subscribes an ErrorHandleSubscriber holding
 * errorHandler, which receives errors raised by the stream itself. Three handlers gate on
 * isSuccess and toast getMesg on failure. The methods share no state beyond the injected fields,
 * so each can be called on its own.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;

import app.contract.CancelOrderModel2;
import app.contract.CancelOrderView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderWaitFaPresenter extends BasePresenter<CancelOrderModel2, CancelOrderView> {

    /**
     * Each subscriber takes the value held here at the moment its request is made.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public OrderWaitFaPresenter(CancelOrderModel2 model, CancelOrderView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are released.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * Sends map through the model's applyRefund. The response goes unfiltered to showRefundResult,
     * so the view must check isSuccess itself.
     */
    public void applyRefund(Map map) {
        // The subscriber is typed to BaseResponse with an Object payload, so nothing typed is
        // extracted here; the view gets the response object as is.
        mModel.applyRefund(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        mRootView.showRefundResult(entity);
                    }
                });
    }

    /**
     * Goes through deleteOrder, not applyRefund. showCancelBeans runs only on success;
     * otherwise the server message is toasted.
     */
    public void requestCancelOrder(Map map) {
        mModel.deleteOrder(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CancelBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CancelBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showCancelBeans(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * map goes to getOrderList unchanged.
     */
    public void requestOrderList(Map map) {
        mModel.getOrderList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderListBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderListBeans> response) {
                        // On failure, showOrderList is not called, so a list already on screen
                        // stays unchanged.
                        if (response.isSuccess()){
                            mRootView.showOrderList(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Uses queryCancelRecommend and delivers the recommendation data to showCancelRecommend on
     * success. This request is independent of the list and cancel requests.
     */
    public void requestGoodsDetailRecommend(Map map) {
        mModel.queryCancelRecommend(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> response) {
                        if (response.isSuccess()){
                            mRootView.showCancelRecommend(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
}
