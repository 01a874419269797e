/*
 * Fetches member info and returns the Observable. mobileNumber and identification go to
 * getMemberInfo as separate arguments, with no Map or RxUtils conversion.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.UsermessageBean;

import app.contract.UserMessageModel;

import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class UsermessageModel extends BaseModel implements UserMessageModel {
    @Inject
    public UsermessageModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Override
    public Observable<BaseResponse<UsermessageBean>> getMemberInfo(String mobileNumber, String identification) {
        // Both strings are forwarded unchanged in the given order; swapping them at the call site
        // would send each value in the other's place.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMemberInfo(mobileNumber, identification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
