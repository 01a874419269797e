/*
 * Serves the cart screen and parent binding. It covers two cart-fetch endpoints, recommendations,
 * cart deletion, binding a parent and checking the bound parent. Map-based calls go through
 * RxUtils.toRequestBody. Each method returns the ShopApiService Observable as is, so subscribing
 * and error handling belong to the caller.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsList;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import app.contract.GoodsActionModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class ShoppingModel extends BaseModel implements GoodsActionModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ShoppingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GoodsList>> getShoppingCartItems(Map map) {
        // getShoppingCartItems and getShoppingCart below are separate endpoints that both return
        // GoodsList. Changing one does not change the other.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getShoppingCartItems(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> loadGoodsRecommend(Map map) {
        // Calls the same getDetailsRecommendList endpoint as RefundModel and SearchModel.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> bindParent(Map map) {
        // The reply is an untyped BaseResponse, so only its common fields are readable.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).bindParent(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<GoodsList>> getShoppingCart(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getShoppingCart(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<XyYqmBean>> loadXyYqm() {
        // The method name and the endpoint differ: loadXyYqm calls checkParent with no arguments
        // and returns XyYqmBean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).checkParent();
    }

    @Override
    public Observable<BaseResponse> deleteCartItems(Map map) {
        // The caller's map decides which items are deleted. An empty map is still sent.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).deleteCartItems(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected fields after the base cleanup.
        this.gson = null;
        this.application = null;
    }
}
