/*
 * Refreshes the invite-friend list by calling the shop API's brushInvitationList endpoint without
 * parameters and returning an Observable of InviteFriendRefreshBean.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.InviteFriendModel2;
import com.jess.arms.integration.IRepositoryManager;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;

import io.reactivex.Observable;

public class MyTeamModel extends BaseModel implements InviteFriendModel2 {

    Gson gson;
    Application application;

    @Override
    public Observable<BaseResponse<InviteFriendRefreshBean>> loadInviteFriends() {
        // It takes no paging input, so whatever one response holds is the whole result this method
        // provides.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).brushInvitationList();
    }

    public MyTeamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
