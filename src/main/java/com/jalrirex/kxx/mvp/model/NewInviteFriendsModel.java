/*
 * Fetches the set of invitation images from the shop API with no input and returns them as an
 * Observable list of InvitationImageBean inside a BaseResponse.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.InvitationImageModel;
import com.jess.arms.integration.IRepositoryManager;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InvitationImageBean;

import io.reactivex.Observable;

import java.util.List;

public class NewInviteFriendsModel extends BaseModel implements InvitationImageModel {

    Gson gson;
    Application application;

    public NewInviteFriendsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<InvitationImageBean>>> fetchInvitationImages() {
        // The result is a list that may be empty, and this model passes it on without inspecting
        // it.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getInvitationInfoList();
    }
}
