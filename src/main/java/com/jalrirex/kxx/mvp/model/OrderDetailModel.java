/*
 * Backs a single order's detail view with shop API calls to load the order, cancel it, confirm
 * receipt, read payment info, and start Alipay or WeChat payment. Apart from fetchPayInfo, each
 * method converts a caller map with RxUtils.toRequestBody before the request. The cancel, receipt
 * and payment calls hit the same endpoints as OrderAllModel, so a server-side change to them
 * affects both screens.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.OrderDetailModel2;
import com.jess.arms.integration.IRepositoryManager;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.OrderDetailBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import io.reactivex.Observable;

import java.util.Map;

public class OrderDetailModel extends BaseModel implements OrderDetailModel2 {

    Gson gson;
    Application application;

    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<CancelBeans>> cancelOrder(Map map) {
        // Same deleteOrder endpoint and body handling as OrderAllModel.cancelOrder.
        return mRepositoryManager.obtainRetrofitService( ShopApiService.class )
                .deleteOrder( RxUtils.toRequestBody(map) );
    }

    @Override
    public Observable<BaseResponse<OrderDetailBeans>> fetchOrderDetail(Map body) {
        // The order to show is identified only by what the caller puts in the body map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getOrderMessage( RxUtils.toRequestBody(body) );
    }

    @Override
    public Observable<BaseResponse<AlipayInfo>> requestAlipayPay(Map map) {
        // Returns the server's AlipayInfo answer, and no payment is started in this model.
        return mRepositoryManager.obtainRetrofitService( ShopApiService.class ).payWithAlipay( RxUtils.toRequestBody(map) );
    }

    @Override
    public Observable<BaseResponse<PayBean>> fetchPayInfo() {
        // Parameterless, so the same payment info request is sent for every order.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPayIdentification();
    }

    @Override
    public Observable<BaseResponse<WeChatBeans>> requestWeChatPay(Map map) {
        // Same endpoint and body handling as OrderAllModel.requestWeChatPay.
        return mRepositoryManager.obtainRetrofitService( ShopApiService.class ).payWithWeChat( RxUtils.toRequestBody(map) );
    }

    @Override
    public Observable<BaseResponse<SureTakeBeans>> confirmReceipt(Map map) {
        // No order status is checked here, so the request is sent whatever state the order is in.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).updateVerify( RxUtils.toRequestBody(map) );
    }
}
