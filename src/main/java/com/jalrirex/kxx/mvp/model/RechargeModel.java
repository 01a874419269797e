/*
 * Builds the recharge and payment requests: recharge options, consume-type groups, a coupon order,
 * pay identification, and payment by balance, Alipay or WeChat. Each method takes ShopApiService
 * from the repository manager inherited from BaseModel and returns that service's Observable
 * unchanged. The caller subscribes to it and handles threads and errors. Map arguments go through
 * RxUtils.toRequestBody before the call. No state is kept between calls, so the order of creating
 * an order, fetching pay info and paying is set by the caller alone.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ConsumType;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.RechargBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import app.contract.RechargeContract;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RechargeModel extends BaseModel implements RechargeContract {
    /**
     * Dagger sets this field and the next only after the constructor returns, so both are still
     * null inside the constructor.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> addCouponOrder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .addCouponOrder(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<List<RechargBean>>> getRechargeList(String type) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getCouponPayList(type);
    }

    @Override
    public Observable<BaseResponse<PayBean>> getPayInfo(String orderId) {
        // Unlike the other methods, this one builds the body map itself. "type" is fixed at 4 on
        // every call and only orderId varies, so orderId "123" gives the entries type=4 and
        // orderId="123". A null orderId is still put into the map, since HashMap accepts null
        // values.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 4);
        map.put("orderId", orderId);
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPayIdentificationV2(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<String>> payWithBalance(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .payWithBalance(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<AlipayInfo>> getAlipayInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithAlipay(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<WeChatBeans>> getWeChatPayInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithWeChat(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<ConsumType>> getConsumeTypes(String currentPage, String pageSize) {
        // Both paging values are Strings passed in the order currentPage, pageSize, so swapping
        // them still compiles.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getCouponGroup(currentPage, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the injected references, so any later use of gson
        // or application on this instance would meet null.
        this.gson = null;
        this.application = null;
    }
}
