/*
 * Fetches the home advertising data with a single argument-free call to getHomeAdvertising. The
 * Observable is returned unchanged, so the caller decides when to subscribe and how to treat a
 * failed or empty reply.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;

import app.contract.AdvertModel;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class Splash2Model extends BaseModel implements AdvertModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public Splash2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GuangGaoBeans>> fetchAdvert() {
        // Takes no arguments. Each subscription to the returned Observable makes its own request.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getHomeAdvertising();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        // Clears the injected fields after the base cleanup.
        this.application = null;
    }
}
