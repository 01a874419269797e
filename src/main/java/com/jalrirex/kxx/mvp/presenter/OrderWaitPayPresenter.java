/*
 * Drives an order screen that lists orders and handles cancelling, recommendations and the payment
 * steps, via PayModel and OrderPayView2. Each method composes the model's stream with
 * RxUtils.applySchedulers for the view and subscribes an ErrorHandleSubscriber on errorHandler, so
 * stream errors bypass the view. updateOrderStatus passes the entire response to showPayResult.
 * The other six methods check isSuccess, give getData to the view on success and toast getMesg
 * otherwise. requestPayInfo and requestWeChatInfo carry an extra argument through the subscriber
 * and return it to the view with the payload.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import app.contract.PayModel;
import app.contract.OrderPayView2;
import app.share.RxUtils;
import app.share.ToastUtils;
import io.reactivex.annotations.NonNull;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderWaitPayPresenter extends BasePresenter<PayModel, OrderPayView2> {

    /**
     * Read when each subscriber is built, so the value set at request time handles that request's
     * stream errors.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public OrderWaitPayPresenter(PayModel model, OrderPayView2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * Calls the model's orderSecurityNotice with map and hands the raw response to showPayResult
     * with no isSuccess check, leaving success handling to the view.
     */
    public void updateOrderStatus(Map map) {
        mModel.orderSecurityNotice(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showPayResult(response);
                    }
                });
    }

    /**
     * Lists orders through queryPayOrders. When the reply fails, showOrderList is skipped and the
     * current list stays.
     */
    public void requestOrderList(Map map) {
        mModel.queryPayOrders(map).compose(RxUtils.applySchedulers(mRootView))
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
     * Goes through getDetailsRecommendList and reaches showRecommendProduct only on success.
     */
    public void requestGoodsDetailRecommend(Map map) {
        mModel.getDetailsRecommendList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> response) {
                        if (response.isSuccess()){
                            mRootView.showRecommendProduct(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Cancels via the model's deleteOrder. showCancelOrder gets CancelBeans only when isSuccess is
     * true.
     */
    public void requestCancelOrder(Map map) {
        mModel.deleteOrder(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CancelBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CancelBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showCancelOrder(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * queryPayInfo takes no arguments. rootView is captured by the subscriber and returned with
     * the PayBean to showPayOptions, so the view can use the View it started from.
     */
    public void requestPayInfo(View rootView) {
        mModel.queryPayInfo().compose(RxUtils.applySchedulers(mRootView))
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
     * Alipay request through queryAlipayInfo, delivered to showAlipayPay on success.
     */
    public void requestAlipayInfo(Map map) {
        mModel.queryAlipayInfo(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AlipayInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AlipayInfo> response) {
                        if (response.isSuccess()){
                            mRootView.showAlipayPay(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Only map is sent to the model. orderId stays in the subscriber and is paired with the
     * WeChatBeans in showWeChatPay, so the view knows which order the payment data belongs to. On
     * failure orderId is dropped and only the toast appears.
     */
    public void requestWeChatInfo(Map map, String orderId) {
        mModel.queryWeChatInfo(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeChatBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeChatBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showWeChatPay(response.getData(), orderId);
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
}
