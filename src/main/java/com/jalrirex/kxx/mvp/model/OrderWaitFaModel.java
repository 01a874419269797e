/*
 * Backs an order screen with four remote calls: deleting an order, applying for a refund,
 * reloading the order list and fetching recommended goods. Every method converts the caller's map
 * with RxUtils.toRequestBody and forwards it to one ShopApiService method, adding no parameters or
 * error handling of its own. Results arrive as BaseResponse wrappers inside Observables that the
 * presenter must subscribe to.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.CancelOrderModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;

import io.reactivex.Observable;

import java.util.Map;

public class OrderWaitFaModel extends BaseModel implements CancelOrderModel2 {
    Gson gson;
    Application application;

    public OrderWaitFaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CancelBeans>> deleteOrder(Map map) {

        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).deleteOrder(RxUtils.toRequestBody(map));
    }

    /**
     * The response payload is typed as Object, so callers can rely only on the BaseResponse
     * envelope and not on a shaped body.
     */
    @Override
    public Observable<BaseResponse<Object>> applyRefund(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).applyRefund(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<OrderListBeans>> getOrderList(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getOrderList(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> queryCancelRecommend(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList(RxUtils.toRequestBody(map));
    }
    /**
     * BaseModel's teardown runs first, and only then are the gson and application references
     * dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
