/*
 * Loads invitation info with a single parameterless call to ShopApiService's getInvitationInfo.
 * The response is returned as an Observable that sends nothing until subscribed.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.InviteInfoModel;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;

import io.reactivex.Observable;

public class PhotoModel extends BaseModel implements InviteInfoModel {
    Gson gson;
    Application application;

    public PhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nothing is cached here, so each subscription triggers a new request to the endpoint.
     */
    @Override
    public Observable<BaseResponse<InviteInfoBean>> loadInviteInfo() {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getInvitationInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
