/*
 * Gathers the calls an unpaid-order screen needs: WeChat and Alipay payment data, the payment
 * identification, a security notice, order deletion, the order list and recommendations. Each
 * method obtains ShopApiService from the inherited repository manager and forwards a request body
 * built from the caller's map. The exception is queryPayInfo, which takes no arguments. This class
 * imposes no order between calls and keeps no state between them, so any sequencing is up to the
 * caller.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.PayModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import io.reactivex.Observable;

import java.util.Map;

public class OrderWaitPayModel extends BaseModel implements PayModel {
    Gson gson;
    Application application;

    public OrderWaitPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WeChatBeans>> queryWeChatInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithWeChat(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<CancelBeans>> deleteOrder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).deleteOrder(RxUtils.toRequestBody(map));
    }

    /**
     * This call sends no body at all, unlike the map-based calls here.
     */
    @Override
    public Observable<BaseResponse<PayBean>> queryPayInfo() {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPayIdentification();
    }

    /**
     * It is declared with a raw BaseResponse, so the payload type is unchecked and callers must
     * cast anything they read from it.
     */
    @Override
    public Observable<BaseResponse> orderSecurityNotice(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).orderSecurityNotice(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<AlipayInfo>> queryAlipayInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithAlipay(RxUtils.toRequestBody(map));
    }

    /**
     * This reuses the order-list endpoint that the other order models also call. Only the map's
     * contents tell those requests apart.
     */
    @Override
    public Observable<BaseResponse<OrderListBeans>> queryPayOrders(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getOrderList(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> getDetailsRecommendList(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
