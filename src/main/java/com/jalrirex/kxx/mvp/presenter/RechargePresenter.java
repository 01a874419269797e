/*
 * Drives the recharge screen's server calls through RechargeContract. These list recharge
 * products, fetch consumption types for a chosen product, create an order, read pay info for an
 * order number, and pay by balance, getAlipayInfo or getWeChatPayInfo. Each public method is one
 * request composed with RxUtils.bindToLifecycle(mRootView) and one RechargeView callback on
 * success. The presenter keeps no state between them, so the order of calls and the values passed
 * from one to the next are left to the view. Stream errors go to errorHandler through
 * ErrorHandleSubscriber.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.RechargeContract;
import app.contract.RechargeView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ConsumType;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.RechargBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RechargePresenter extends BasePresenter<RechargeContract, RechargeView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    public RechargePresenter(RechargeContract model, RechargeView rootView) {
        super(model, rootView);
    }

    /**
     * memberId is forwarded as given; a successful list goes straight to showProductList, while an
     * unsuccessful response is dropped with no toast.
     */
    public void requestRechargeList(String memberId) {
        mModel.getRechargeList(memberId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RechargBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RechargBean>> response) {
                        if (response.isSuccess()) {

                            mRootView.showProductList(response.getData());
                        }
                    }
                });
    }

    /**
     * Sends memberId and productid together; success delivers the ConsumType to showConsumType,
     * and failure is ignored silently, as with the product list.
     */
    public void requestConsumType(String memberId, String productid) {
        mModel.getConsumeTypes(memberId, productid)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConsumType>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConsumType> response) {
                        if (response.isSuccess()) {
                            mRootView.showConsumType(response.getData());
                        }
                    }
                });
    }

    /**
     * Looks up pay details by orderNo; on success the PayBean goes to showPayDialog, otherwise the
     * server message is shown as a short toast and the view gets no callback.
     */
    public void requestPayInfo(String orderNo) {
        mModel.getPayInfo(orderNo)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PayBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showPayDialog(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }


    /**
     * Unlike the order calls, both outcomes reach the view: data on success, the server message
     * through showMessage otherwise.
     */
    public void requestRechargeResult(Map<String, String> map) {
        // The map is sent to addCouponOrder unchanged; the string data of a successful response is
        // what onOrderCreated receives.
        mModel.addCouponOrder(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.onOrderCreated(response.getData());
                        } else {
                            mRootView.showMessage(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Pays from the account balance with the caller-built map; success passes the returned string
     * to onRechargeSuccess, and failure only toasts the server message.
     */
    public void requestPayOrder(Map<String, String> map) {
        mModel.payWithBalance(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.onRechargeSuccess(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * 支付宝订单
     */
    public void requestAlipayPay(Map<String, String> map) {
        // On success the AlipayInfo goes to onAlipayInfo; a failure toasts the server message and
        // leaves the view without a callback.
        mModel.getAlipayInfo(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AlipayInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AlipayInfo> response) {
                        if (response.isSuccess()) {
                            mRootView.onAlipayInfo(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * 微信订单
     */
    public void requestWeChatPay(Map<String, String> map) {
        // Mirrors requestAlipayPay: success hands WeChatBeans to payWithWechat, and failure toasts
        // the server message.
        mModel.getWeChatPayInfo(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeChatBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeChatBeans> response) {
                        if (response.isSuccess()) {
                            mRootView.payWithWechat(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }


    /**
     * Clears the collaborator fields after BasePresenter's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
