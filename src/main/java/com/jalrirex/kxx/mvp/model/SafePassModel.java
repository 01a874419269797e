/*
 * Requests a login verification code and submits a password change through ShopApiService,
 * converting each caller map with RxUtils.toRequestBody. The code request returns a bare LoginCode
 * Observable with no BaseResponse wrapper, while the password change returns an untyped
 * BaseResponse. Nothing here enforces fetching a code before changing the password.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.LoginCode;

import app.contract.LoginModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SafePassModel extends BaseModel implements LoginModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SafePassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginCode> requestLoginCode(Map map) {
        // The map is forwarded unchecked, so an empty map still sends a request with an empty
        // body.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getLoginCode(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> changePassword(Map map) {
        // BaseResponse is used without a type argument, so any data in the reply reaches the
        // caller untyped.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).changePassword(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
