/*
 * launchService turns a String-to-String map into a request body and returns the LaunchServiceBean
 * response from ShopApiService.launchService. It implements no contract interface, so callers hold
 * this class type directly.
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

/**
 * Asks the backend for the service account a chat talks to.
 */
public class CustomerServiceChatModel extends BaseModel  {
    Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public CustomerServiceChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<LaunchServiceBean>> launchService(Map<String, String> map) {
        // Unlike the raw-Map models here, the map is typed Map<String, String>, so the caller must
        // turn every value into text before the call.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).launchService(RxUtils.toRequestBody(map));
    }
}
