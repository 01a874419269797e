/*
 * Runs the order confirmation and payment steps for one screen. loadOrderSure loads confirmation
 * data, and the two coupon loaders call getMerchantCoupons and getPlatformCoupons. loadPayInfo
 * fetches payment options, commitOrder creates the order, and loadAlipayInfo and loadWeChatPay
 * obtain payment data for the view. checkOrder passes the raw orderSecurityNotice response
 * through. Each call holds no state here, so their order is up to the view; each runs through
 * RxUtils.applySchedulers bound to the view and sends stream errors to errorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;
import android.view.View;

import app.contract.OrderConfirmModel;
import contract.DetailCommitOrderView;
import com.jess.arms.http.imageloader.ImageLoader;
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
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DetailCommitOrderPresenter extends BasePresenter<OrderConfirmModel, DetailCommitOrderView> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager dataCache;

    public DetailCommitOrderPresenter(OrderConfirmModel model, DetailCommitOrderView view) {
        super(model, view);
    }



    /**
     * Only forwards the map to requestAlipayPay; on success the AlipayInfo goes to showAlipayPay,
     * and on failure the server message is toasted.
     */
    public void loadAlipayInfo(Map mapParam) {

        mModel.requestAlipayPay(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AlipayInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AlipayInfo> response) {

                        if (response.isSuccess()) {

                            mRootView.showAlipayPay(response.getData());
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
        });
    }



    // 提交订单
    public void commitOrder(Map mapParam, View view) {

        // The View argument is not used for the request. It is captured and handed back with the
        // CommitOrderBeans to showCommitOrder.
        mModel.createOrder(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommitOrderBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommitOrderBeans> response) {

                        if (response.isSuccess()) {

                            mRootView.showCommitOrder(response.getData(), view);
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }




    /**
     * 获取可用优惠券
     */
    public void loadMerchantCoupons(Map map, int itemId) {

        // This calls getMerchantCoupons and reports through showCouponSelection tagged with
        // itemId. loadCouponsForOrder calls getPlatformCoupons and reports untagged, so keep the
        // two pairs apart.
        mModel.getMerchantCoupons(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MerchantCouponsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MerchantCouponsBean>> response) {

                        if (response.isSuccess()) {

                            mRootView.showCouponSelection(response.getData(), itemId);
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
        });
    }



    /**
     * The confirmation data is passed straight to showOrderSure; nothing from it is kept here, so
     * later steps send their own maps.
     */
    public void loadOrderSure(Map map) {

        mModel.loadOrderSure(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderSureBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderSureBeans> response) {

                        if (response.isSuccess()) {

                            mRootView.showOrderSure(response.getData());
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
        });

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataCache = null;
        this.cacheManager = null;
        this.application = null;
    }



    //获取支付方式
    public void loadPayInfo(View view) {

        // As in commitOrder, the View argument only rides along to showPayOptions with the
        // PayBean; loadPayInfo sends no parameters to the model.
        mModel.loadPayInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PayBean> response) {
                        if (response.isSuccess()) {

                            mRootView.showPayOptions(response.getData(), view);
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }


    //微信支付
    public void loadWeChatPay(Map map) {

        // Same flow as loadAlipayInfo, except that the success data is WeChatBeans and goes to
        // showWeChatPay.
        mModel.requestWeChatPay(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeChatBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeChatBeans> response) {
                        if (response.isSuccess()) {

                            mRootView.showWeChatPay(response.getData());
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }




    /**
     * Receives the same List of MerchantCouponsBean type as loadMerchantCoupons, but it arrives at
     * showMerchantCoupons with no item id attached.
     */
    public void loadCouponsForOrder(Map mapParam) {

        mModel.getPlatformCoupons(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MerchantCouponsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MerchantCouponsBean>> response) {

                        if (response.isSuccess()) {

                            mRootView.showMerchantCoupons(response.getData());
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }



    /**
     * Unlike the other calls, success is not checked here. Every response, successful or not, goes
     * to showPayResult, so the view must read isSuccess and the message itself. Only stream errors
     * take the errorHandler path instead.
     */
    public void checkOrder(Map map) {
        mModel.orderSecurityNotice(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        mRootView.showPayResult(response);
                    }
                });


    }
}
