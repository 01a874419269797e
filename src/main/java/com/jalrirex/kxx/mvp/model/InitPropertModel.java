/*
 * Serves UserInfoModel2 with two shop API calls: reading a list of UserInfoBean from
 * getHigherUserInfo, and submitting a signature, which answers with a SignatureBean.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.UserInfoModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.SignatureBean;
import com.jalrirex.kxx.mvp.model.entity.UserInfoBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class InitPropertModel extends BaseModel implements UserInfoModel2 {
    Gson gson;
    Application application;

    public InitPropertModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<UserInfoBean>>> loadUserInfoList() {
        // The interface method loadUserInfoList is backed by getHigherUserInfo, so the names
        // differ; search for the service name when tracing the request.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getHigherUserInfo();
    }

    @Override
    public Observable<BaseResponse<SignatureBean>> submitSignature(Map map) {
        // The signature data travels in the caller's map through RxUtils.toRequestBody.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).submitSignature(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
