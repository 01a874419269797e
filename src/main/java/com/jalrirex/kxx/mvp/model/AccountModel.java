/*
 * Builds the cart checkout's network calls. Each method obtains the ShopApiService proxy from the
 * repository manager and returns its Observable unsubscribed, so no request starts until the
 * presenter subscribes. The map-taking methods serialize the map into a request body with
 * RxUtils.toRequestBody, so the keys must be the names the server expects.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CommitOrderBeans;
import com.jalrirex.kxx.mvp.model.entity.MerchantCouponsBean;
import com.jalrirex.kxx.mvp.model.entity.OrderSureBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import app.contract.AccountModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Checkout from the cart: confirm the order, coupons, submit, then the payment channels.
 */
public class AccountModel extends BaseModel implements AccountModel2 {
    Gson mGson;
    Application mApplication;

    /**
     * The repository manager passed here is the one every method below asks for ShopApiService.
     */
    public AccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AlipayInfo>> getAlipayInfo(Map map) {
        // Returns the server's Alipay information for the order the map names, which the client
        // then hands to the payment channel.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithAlipay(RxUtils.toRequestBody(map));
    }

    /**
     * Creates the order for the chosen cart items.
     */
    @Override
    public Observable<BaseResponse<CommitOrderBeans>> commitOrder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addCarOrder(RxUtils.toRequestBody(map));
    }

    /**
     * Coupons of one store, for the order row the body names.
     */
    @Override
    public Observable<BaseResponse<List<MerchantCouponsBean>>> getMerchantCoupons(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMerchantCoupons(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<OrderSureBeans>> getOrderSure(Map map) {
        // The map is the chosen cart selection; the server replies with the confirmed order before
        // anything is created.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).verifyOrderInfo(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<PayBean>> getPayInfo() {
        // Unlike the other calls, this one sends no body; it only fetches the pay identification.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPayIdentification();
    }

    @Override
    public Observable<BaseResponse<WeChatBeans>> getWeChatInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithWeChat(RxUtils.toRequestBody(map));
    }

    /**
     * Platform coupons matching the whole order (amount, store coupons, decrement).
     */
    @Override
    public Observable<BaseResponse<List<MerchantCouponsBean>>> matchPlatformCoupons(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).matchPlatformCoupons(RxUtils.toRequestBody(map));
    }

    /**
     * Pays the order with the security code in the body.
     */
    @Override
    public Observable<BaseResponse> postData(Map map) {
        // The reply is a raw BaseResponse with no typed data, so callers can only act on the
        // envelope's status.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).orderSecurityNotice(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        // Clearing the references after the base cleanup keeps a destroyed model from holding the
        // Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
