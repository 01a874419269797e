/*
 * Loads store page data and returns the resulting Observable unchanged. It posts the caller's Map
 * to ShopApiService.getShopInfo after RxUtils.toRequestBody turns it into a request body.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;

import app.contract.StorePageModel2;

import app.shop.api.ShopApiService;

import app.share.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class StoreModel extends BaseModel implements StorePageModel2 {
    @Inject
    public StoreModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Override
    public Observable<BaseResponse<StorePageData>> loadStorePage(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getShopInfo(RxUtils.toRequestBody(body));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown, so the destroyed model no longer
        // points at the Application.
        this.gson = null;
        this.application = null;
    }
}
