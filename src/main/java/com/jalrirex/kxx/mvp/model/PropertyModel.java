/*
 * Loads account asset data with a parameterless call to ShopApiService's getAssetCapital. The
 * AccountBeans response is returned as an Observable for the presenter to subscribe to.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.AccountModel5;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AccountBeans;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public class PropertyModel extends BaseModel implements AccountModel5 {
    Gson gson;
    Application application;

    public PropertyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nothing is cached, so the data shown is only as fresh as the last subscription, and each new
     * one issues a new request.
     */
    @Override
    public Observable<BaseResponse<AccountBeans>> fetchAccount() {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getAssetCapital();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
