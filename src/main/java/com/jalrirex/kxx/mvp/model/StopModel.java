/*
 * Backs a store page. It loads shop info, adds the store to the collection and cancels the
 * collection, each by converting the caller's map with RxUtils.toRequestBody. Every call returns
 * the ShopApiService Observable unchanged. No collected state is tracked here, so the caller
 * chooses between adding and cancelling.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;

import app.contract.StorePageModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class StopModel extends BaseModel implements StorePageModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> addStoreCollect(Map map) {
        // Adding does not check whether the store is already collected, so that case is left to
        // the server.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addStoreCollect(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<StorePageData>> getShopInfo(Map map) {
        // The reply is typed StorePageData. Shop identifiers come entirely from the caller's map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getShopInfo(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> cancelCollect(Map map) {
        // cancelCollect is the counterpart of addStoreCollect, and both take the caller's map
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).cancelCollect(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        // Drops the injected fields after the base cleanup.
        this.application = null;
    }
}
