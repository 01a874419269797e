/*
 * Holds the network calls of order confirmation and payment: verifying the order, loading platform
 * and merchant coupons, creating the order, reading the pay identification, requesting Alipay or
 * WeChat payment data and sending a security notice. Each map-based method converts its map with
 * RxUtils.toRequestBody and returns the ShopApiService Observable; loadPayInfo takes no
 * parameters. Nothing here links the calls, so the caller sets any order between them, such as
 * verifying before creating.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CommitOrderBeans;
import com.jalrirex.kxx.mvp.model.entity.MerchantCouponsBean;
import com.jalrirex.kxx.mvp.model.entity.OrderSureBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import app.contract.OrderConfirmModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;
import java.util.Map;

public class DetailCommitOrderModel extends BaseModel implements OrderConfirmModel {
    Gson gson;
    Application application;

    public DetailCommitOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CommitOrderBeans>> createOrder(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).addOrder( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse<List<MerchantCouponsBean>>> getPlatformCoupons(Map map) {
        // Platform and merchant coupons come from two separate endpoints that take the same kind
        // of map and return the same List<MerchantCouponsBean>, so one list type holds either
        // kind.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPlatformCoupons( RxUtils.toRequestBody( map));
    }
    @Override
    public Observable<BaseResponse<List<MerchantCouponsBean>>> getMerchantCoupons(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMerchantCoupons( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse<AlipayInfo>> requestAlipayPay(Map map) {
        // The AlipayInfo and WeChatBeans responses hold only what the server returns; no payment
        // SDK is called here.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithAlipay( RxUtils.toRequestBody( map));
    }


    @Override
    public Observable<BaseResponse<PayBean>> loadPayInfo() {
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPayIdentification( );
    }

    @Override
    public Observable<BaseResponse> orderSecurityNotice(Map map) {
        // Returns a raw BaseResponse with no typed data.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).orderSecurityNotice( RxUtils.toRequestBody( map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<WeChatBeans>> requestWeChatPay(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithWeChat( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse<OrderSureBeans>> loadOrderSure(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).verifyOrder( RxUtils.toRequestBody( map));
    }
}
