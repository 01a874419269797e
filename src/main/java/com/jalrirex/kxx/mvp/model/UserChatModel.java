/*
 * Wraps one request, launchService, which posts a Map converted by RxUtils.toRequestBody and
 * returns an Observable of LaunchServiceBean.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.LaunchServiceBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Asks the backend for the service account a chat without a peer talks to.
 */
public class UserChatModel extends BaseModel {
    public UserChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    public Observable<BaseResponse<LaunchServiceBean>> launchService(Map params) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).launchService(RxUtils.toRequestBody(params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
