/*
 * Fetches the home advertising list through ShopApiService and wraps it in
 * BaseResponse<GuangGaoBeans>; no parameters are sent.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;

import app.contract.AdvertModel2;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

/**
 * 广告页 - the advertising screen asks for the home advertising when the splash handed it none.
 */
public class AdvertisingModel extends BaseModel implements AdvertModel2 {
    /**
     * Set by AdvertisingModelInjector after construction; cleared in onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public AdvertisingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GuangGaoBeans>> queryAdverts() {
        // Nothing is sent until the returned Observable is subscribed, and each new subscription
        // asks the server again, so a retry repeats the request.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getHomeAdvertising();
    }

    /**
     * BaseModel's teardown runs before the two references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
