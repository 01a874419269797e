/*
 * Groups the shop API calls behind the order list: loading orders, confirming receipt, cancelling,
 * requesting a refund, loading recommended goods, sending a security notice, and paying by Alipay
 * or WeChat. Payment info comes from a parameterless fetchPayInfo, while the Alipay and WeChat
 * calls take a caller map. The class keeps no state between calls, so each request carries only
 * what its own map holds.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.OrderPayModel;
import com.jess.arms.integration.IRepositoryManager;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import io.reactivex.Observable;

import java.util.Map;

public class OrderAllModel extends BaseModel implements OrderPayModel {

    Gson gson;
    Application application;

    public OrderAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<SureTakeBeans>> confirmReceipt(Map map) {
        // Confirm-receipt goes to the updateVerify endpoint, which OrderDetailModel.confirmReceipt
        // also uses.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).updateVerify( RxUtils.toRequestBody(map) );
    }

    @Override
    public Observable<BaseResponse<CancelBeans>> cancelOrder(Map map) {
        // Cancellation is sent to deleteOrder, the same endpoint used by
        // OrderDetailModel.cancelOrder.
        return mRepositoryManager.obtainRetrofitService( ShopApiService.class )
                .deleteOrder( RxUtils.toRequestBody(map) );
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> fetchRecommendGoods(Map map) {
        // The response payload is the nested type GoodsDetailBean.DetailsRecommend, not a list.
        return mRepositoryManager.obtainRetrofitService( ShopApiService.class )
                .getDetailsRecommendList(
                        RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<Object>> postRequest(Map map) {
        // Although the method is named postRequest, it sends its map to the applyRefund endpoint
        // and gets back an untyped Object payload.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).applyRefund(
                RxUtils.toRequestBody(map)
        );
    }

    @Override
    public Observable<BaseResponse<AlipayInfo>> requestAlipayPay(Map params) {
        // Returns the server's AlipayInfo answer and does not start any payment itself. It shares
        // the payWithAlipay endpoint with OrderDetailModel.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithAlipay( RxUtils.toRequestBody(params) );
    }

    @Override
    public Observable<BaseResponse<PayBean>> fetchPayInfo() {
        // Takes no parameters, and the same endpoint backs OrderDetailModel.fetchPayInfo.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPayIdentification();
    }

    @Override
    public Observable<BaseResponse<WeChatBeans>> requestWeChatPay(Map params) {
        // Returns WeChatBeans from payWithWeChat, built only from the caller's map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithWeChat( RxUtils.toRequestBody(params) );
    }

    @Override
    public Observable<BaseResponse<OrderListBeans>> fetchOrderList(Map map) {
        // All filtering and paging come from the caller's map, and nothing is added here.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getOrderList(
                RxUtils.toRequestBody(map)
        );
    }

    @Override
    public Observable<BaseResponse> postAction(Map params) {
        // Despite the generic name postAction, the map goes to orderSecurityNotice and only a raw
        // BaseResponse comes back.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).orderSecurityNotice(
                RxUtils.toRequestBody(params)
        );
    }
}
