/*
 * Forwards three store-screen requests to ShopApiService: two post a Map converted by
 * RxUtils.toRequestBody, and the live-list call passes its three arguments directly. No method
 * builds the request itself; each returns the Retrofit Observable, so nothing is sent until a
 * caller subscribes. onDestroy releases the injected Gson and Application.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBaseBean;

import app.contract.StoreLiveModel;

import app.shop.api.ShopApiService;

import app.share.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class StoreChildModel extends BaseModel implements StoreLiveModel {
    @Inject
    public StoreChildModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Override
    public Observable<BaseResponse<StoreChildBaseBean>> loadStoreChildren(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getExclusiveStoreProducts(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<AddcartBean>> addToCart(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addCartItem(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<MyLiveListBean>> loadLiveList(int page, int openStatus, String nickName) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMyLiveList( page,  openStatus,  nickName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
