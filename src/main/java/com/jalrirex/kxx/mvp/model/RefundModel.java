/*
 * Fetches recommended goods and a paged order list for the refund screen. Each method converts the
 * caller's map with RxUtils.toRequestBody and returns the ShopApiService Observable for the caller
 * to subscribe to. The two requests share no state and may run in any order.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;

import app.contract.RecommendOrderModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class RefundModel extends BaseModel implements RecommendOrderModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RefundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> fetchRecommend(Map map) {
        // SearchModel and ShoppingModel also call getDetailsRecommendList, so a change to that
        // service method affects all three models.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList(RxUtils.toRequestBody(map));
    }


    @Override
    public Observable<BaseResponse<OrderListBeans>> fetchOrderList(Map map) {
        // The reply is typed as OrderListBeans. The map is passed through untouched, so paging and
        // filter keys come entirely from the caller.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getOrderList(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields after the base cleanup. The model must not be used after its
        // owner destroys it.
        this.gson = null;
        this.application = null;
    }
}
