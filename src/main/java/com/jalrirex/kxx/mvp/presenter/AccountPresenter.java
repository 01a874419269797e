/*
 * Drives the order-confirmation screen. Each method sends one request through AccountModel2,
 * passes it through RxUtils.applySchedulers with the view, and on a successful response hands the
 * data to a matching OrderConfirmView callback. Most methods toast getMesg() when the server
 * reports failure; loadOrderConfirmation drops failures without a message, and submitData forwards
 * the whole response unchecked. Errors raised by the stream go to errorHandler through
 * ErrorHandleSubscriber. The View, index and flag arguments are captured only so they can be
 * returned to the view alongside the result.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;
import android.view.View;

import app.contract.AccountModel2;
import app.contract.OrderConfirmView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CommitOrderBeans;
import com.jalrirex.kxx.mvp.model.entity.MerchantCouponsBean;
import com.jalrirex.kxx.mvp.model.entity.OrderSureBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import com.jess.arms.http.imageloader.ImageLoader;
import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

public class AccountPresenter extends BasePresenter<AccountModel2, OrderConfirmView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AccountPresenter(AccountModel2 model, OrderConfirmView rootView) {
        super(model, rootView);
    }

    /**
     * The map is passed unchanged to getAlipayInfo. On success only the AlipayInfo payload reaches
     * showAlipayInfo.
     */
    public void loadAlipayInfo(Map<String, Object> map) {
        mModel.getAlipayInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AlipayInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AlipayInfo> result) {
                        if (result.isSuccess())
                            mRootView.showAlipayInfo(result.getData());
                        else
                            ToastUtils.showShortToast(result.getMesg());
                    }
                });
    }


    /**
     * v is final so the anonymous subscriber can capture it. It comes back unchanged in
     * onCommitOrder, so the view knows which View started the submit.
     */
    public void submitOrder(Map<String, Object> map, final View v) {
        mModel.commitOrder(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommitOrderBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommitOrderBeans> result) {
                        if (result.isSuccess())
                            mRootView.onCommitOrder(result.getData(), v);
                        else
                            ToastUtils.showShortToast(result.getMesg());
                    }
                });
    }





    /**
     * i and flag are returned with the coupon list to showCouponsForItem, so the view can attach
     * the coupons to the right entry. For example, a call with i = 2 delivers its list together
     * with 2.
     */
    public void loadCoupons(Map<String, Object> map, final int i, String flag) {
        mModel.getMerchantCoupons(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new
                        ErrorHandleSubscriber<BaseResponse<List<MerchantCouponsBean>>>(errorHandler) {
                            @Override
                            public void onNext(BaseResponse<List<MerchantCouponsBean>>
                                                       result) {
                                if (result.isSuccess())
                                    mRootView.showCouponsForItem(result.getData(), i, flag);
                                else
                                    ToastUtils.showShortToast(result.getMesg());
                            }
                        });
    }

    /**
     * Only the success branch reaches the view. A failed response shows no toast and leaves the
     * screen unchanged, unlike the other loads here.
     */
    public void loadOrderConfirmation(Map<String, Object> map) {
        mModel.getOrderSure(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new
                        ErrorHandleSubscriber<BaseResponse<OrderSureBeans>>(errorHandler) {
                            @Override
                            public void onNext(BaseResponse<OrderSureBeans> result) {
                                if (result.isSuccess())
                                    mRootView.showOrderConfirm(result.getData());
                            }
                        });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the four held references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * getPayInfo takes no request map. v is handed back with the PayBean to showPayOptions.
     */
    public void loadPayInfo(final View v) {
        mModel.getPayInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new
                        ErrorHandleSubscriber<BaseResponse<PayBean>>(errorHandler) {
                            @Override
                            public void onNext(@NonNull BaseResponse<PayBean> result) {
                                if (result.isSuccess())
                                    mRootView.showPayOptions(result.getData(), v);
                                else
                                    ToastUtils.showShortToast(result.getMesg());
                            }
                        });
    }


    /**
     * The WeChatBeans payload reaches showWeChatInfo only on success; otherwise the server message
     * is toasted.
     */
    public void loadWeChatInfo(Map<String, Object> map) {
        mModel.getWeChatInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new
                        ErrorHandleSubscriber<BaseResponse<WeChatBeans>>(errorHandler) {
                            @Override
                            public void onNext(BaseResponse<WeChatBeans> result) {
                                if (result.isSuccess())
                                    mRootView.showWeChatInfo(result.getData());
                                else
                                    ToastUtils.showShortToast(result.getMesg());
                            }
                        });
    }

    /**
     * Calls matchPlatformCoupons and delivers the list to showCoupons with no index. loadCoupons,
     * by contrast, uses getMerchantCoupons and showCouponsForItem.
     */
    public void loadMerchantCoupons(Map<String, Object> map) {
        mModel.matchPlatformCoupons(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new
                        ErrorHandleSubscriber<BaseResponse<List<MerchantCouponsBean>>>(errorHandler) {
                            @Override
                            public void onNext(BaseResponse<List<MerchantCouponsBean>> result) {
                                if (result.isSuccess())
                                    mRootView.showCoupons(result.getData());
                                else
                                    ToastUtils.showShortToast(result.getMesg());
                            }
                        });
    }

    /**
     * The raw BaseResponse goes to showActionResult whether or not it succeeded, so the view
     * decides what to show from its status.
     */
    public void submitData(Map<String, Object> map) {
        mModel.postData(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        mRootView.showActionResult(result);
                    }
                });
    }
}
