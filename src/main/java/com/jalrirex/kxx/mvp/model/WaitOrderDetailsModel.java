/*
 * Supplies the network calls behind order details: fetching details, Alipay and WeChat payment,
 * pay info, the orderSecurityNotice action, receipt confirmation and cancellation. Each method
 * fetches ShopApiService from the inherited mRepositoryManager, turns its map argument (where it
 * has one) into a request body with RxUtils.toRequestBody, and hands back the resulting Observable
 * without subscribing, so the caller picks threading and when the request runs. No state is shared
 * between calls.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.NewOrderDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import app.contract.OrderActionModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 订单详情
 * </pre>
 */
public class WaitOrderDetailsModel extends BaseModel implements OrderActionModel {
    /**
     * Filled in from outside the class; none of the shown request methods read either field, and
     * onDestroy nulls both.
     */
    Gson mGson;
    Application mApplication;

    public WaitOrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AlipayInfo>> requestAlipayPay(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithAlipay(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<PayBean>> fetchPayInfo() {
        // The only request here without a body: getPayIdentification is called with no arguments.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPayIdentification();
    }

    @Override
    public Observable<BaseResponse> postAction(Map map) {
        // Forwards the map to orderSecurityNotice; the BaseResponse carries no typed payload.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).orderSecurityNotice(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after super.onDestroy leaves the destroyed model holding no Gson or Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SureTakeBeans>> confirmReceipt(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).updateVerify(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<CancelBeans>> cancelOrder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).deleteOrder(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<WeChatBeans>> requestWeChatPay(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithWeChat(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<NewOrderDetailsBean>> fetchNewOrderDetails(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getOrderDetails(RxUtils.toRequestBody(map));
    }

}
