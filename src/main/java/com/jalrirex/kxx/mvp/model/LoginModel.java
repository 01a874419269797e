/*
 * Backs the login flow with two shop API calls. One exchanges a parameter map for a UserSaveBean
 * wrapped in a BaseResponse; the other sends a cookie string together with a parameter map and
 * returns a bare LoginCode. Neither call depends on the other inside this class, so the caller
 * decides their order.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.LoginModel3;
import com.jess.arms.integration.IRepositoryManager;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.LoginCode;
import com.jalrirex.kxx.mvp.model.entity.UserSaveBean;

import io.reactivex.Observable;

import java.util.Map;

public class LoginModel extends BaseModel implements LoginModel3 {

    Gson gson;
    Application application;

    @Override
    public Observable<BaseResponse<UserSaveBean>> getJwtToken(Map params) {
        // The user record comes back wrapped in BaseResponse, unlike getLoginCodeWithCookie, whose
        // result has no wrapper.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getJwtToken( RxUtils.toRequestBody(params) );
    }

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<LoginCode> getLoginCodeWithCookie(String cookies, Map params) {
        // The cookie string goes to the API method as its own argument, separate from the body
        // built from params.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getLoginCodeWithCookie(cookies, RxUtils.toRequestBody(params) );
    }
}
