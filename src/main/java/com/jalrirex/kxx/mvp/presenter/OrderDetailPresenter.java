/*
 * Serves a single order's detail screen, sending each request through OrderDetailModel2 and
 * reporting to OrderDetailView. Each method gets a stream from the model, composes it with
 * RxUtils.applySchedulers for the view, and subscribes an ErrorHandleSubscriber built with
 * errorHandler. Every handler here checks isSuccess. On success the payload from getData goes to
 * one view method; otherwise getMesg is toasted and the view is left alone. Payment options,
 * WeChat, Alipay, loading the detail, cancelling and confirming receipt are separate calls that
 * share no state beyond the injected fields.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.OrderDetailBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import app.contract.OrderDetailModel2;
import app.contract.OrderDetailView;
import app.share.RxUtils;
import app.share.ToastUtils;
import io.reactivex.annotations.NonNull;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderDetailPresenter extends BasePresenter<OrderDetailModel2, OrderDetailView> {

    /**
     * Read when each subscriber is created. Errors thrown by the stream, rather than unsuccessful
     * replies, are handled through it.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public OrderDetailPresenter(OrderDetailModel2 model, OrderDetailView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Base presenter cleanup first, then the injected references are released.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * No arguments go to fetchPayInfo. rootView rides along in the subscriber and is passed back
     * unchanged with the PayBean, so the View stays referenced until the reply arrives.
     */
    public void requestPayInfo(View rootView) {
        mModel.fetchPayInfo().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PayBean> baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.showPayOptions(baseResponse.getData(),rootView);
                        }else {
                            ToastUtils.showShortToast(baseResponse.getMesg());
                        }
                    }
                });
    }

    /**
     * Requests WeChat payment data for map, shown through showWeChatPay only when the reply
     * succeeds.
     */
    public void requestWeChatInfo(Map map) {
        mModel.requestWeChatPay(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeChatBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeChatBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showWeChatPay(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Alipay counterpart of requestWeChatInfo, ending in showAlipayInfo.
     */
    public void requestAlipayInfo(Map map) {
        mModel.requestAlipayPay(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AlipayInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AlipayInfo> response) {
                        if (response.isSuccess()){
                            mRootView.showAlipayInfo(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Loads the order detail for map. A failed reply toasts and leaves showOrderDetail uncalled,
     * so whatever the screen showed before stays.
     */
    public void requestOrderDetail(Map map) {
        mModel.fetchOrderDetail(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDetailBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showOrderDetail(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Cancels through cancelOrder. showCancel receives CancelBeans on success only.
     */
    public void requestCancelOrder(Map map) {
        mModel.cancelOrder(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CancelBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CancelBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showCancel(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Confirms receipt via confirmReceipt. showReceipt runs only on a successful reply; a failure
     * only toasts.
     */
    public void confirmTakeOrder(Map map) {
        mModel.confirmReceipt(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SureTakeBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SureTakeBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showReceipt(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
}
