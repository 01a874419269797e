/*
 * Loads data for the user's own page: personal information and an invite-code record. Each comes
 * from a separate parameterless shop API call that returns a BaseResponse Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.UserInfoModel;
import com.jess.arms.integration.IRepositoryManager;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import io.reactivex.Observable;

public class MeModel extends BaseModel implements UserInfoModel {

    Gson gson;
    Application application;

    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<GetMySelf>> fetchUserInfo() {
        // It takes no arguments, so which user is returned is not chosen in this class.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPersonalInfo();
    }

    @Override
    public Observable<BaseResponse<XyYqmBean>> fetchInviteCode() {
        // Returns an XyYqmBean from the API method named checkParent. The two fetches share no
        // state and can be subscribed in any order.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).checkParent();
    }
}
