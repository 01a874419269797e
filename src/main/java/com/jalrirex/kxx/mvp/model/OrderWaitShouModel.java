/*
 * Provides the order list, the recommended-goods list and the updateVerify call for an order
 * screen. Each forwards a request body built from the caller's map to ShopApiService. Results come
 * back as cold Observables wrapped in BaseResponse.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.OrderListModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;

import io.reactivex.Observable;

import java.util.Map;

public class OrderWaitShouModel extends BaseModel implements OrderListModel {
    Gson gson;
    Application application;

    public OrderWaitShouModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<OrderListBeans>> loadOrderList(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getOrderList(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> loadRecommendList(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList(RxUtils.toRequestBody(map));
    }

    /**
     * This returns a SureTakeBeans payload. The map must carry whatever the endpoint needs to
     * identify the order, since this method adds nothing to it.
     */
    @Override
    public Observable<BaseResponse<SureTakeBeans>> updateVerify(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).updateVerify(RxUtils.toRequestBody(map));
    }

    /**
     * onDestroy keeps BaseModel's cleanup first and then releases the two held references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
