/*
 * Sends two account requests, user write-off and the personalization switch, directly to
 * ShopApiService with no request body. Each returns the service's untyped BaseResponse Observable
 * for the caller to subscribe to. No state is held between the calls.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import app.contract.UserSettingModel;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SettingModel extends BaseModel implements UserSettingModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> writeOffUser() {
        // Takes no parameters, so nothing in this method selects which account is affected.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .writeOffUser();
    }

    @Override
    public Observable<BaseResponse> updatePersonalized(boolean state) {
        // The boolean passes straight through: true and false are each sent exactly as given, with
        // no check against the current setting.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .updatePersonalized(state);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected fields after the base cleanup.
        this.gson = null;
        this.application = null;
    }
}
