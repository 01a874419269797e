/*
 * Exposes three parameterless shop API reads for the InviteFriendsModel2 presenter: the invitation
 * list, invitation info and a refreshed invitation list. None takes a map, so none uses RxUtils,
 * and each returns its service Observable directly.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.InviteFriendsModel2;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendsBean;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class InviteFriendsModel extends BaseModel implements InviteFriendsModel2 {
    Gson gson;
    Application application;

    public InviteFriendsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<InviteFriendsBean>> getInviteFriends() {
        // getInviteFriends maps to getNewInvitationList, not to the refresh call;
        // getInviteFriendRefresh is the one backed by brushInvitationList.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getNewInvitationList();
    }

    @Override
    public Observable<BaseResponse<InviteInfoBean>> getInviteInfo() {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getInvitationInfo();
    }

    @Override
    public Observable<BaseResponse<InviteFriendRefreshBean>> getInviteFriendRefresh() {
        // The refresh result is a separate bean, InviteFriendRefreshBean, so it cannot be swapped
        // for the first list's InviteFriendsBean without changing the caller.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).brushInvitationList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
