/*
 * Loads invitation data: loadInvitations passes level, page, pageSize and memberName to
 * getInvitationExtensionList, and loadInviteMessage passes directType and memberId to
 * getMemberInfoPair. Each call gets ShopApiService from the repository manager and returns the
 * Observable without subscribing. The held Gson and Application are not read and are nulled in
 * onDestroy.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.NewInvitatBean;
import com.jalrirex.kxx.mvp.model.entity.NewInviteMsgBean;

import app.contract.InviteModel;
import app.shop.api.ShopApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 邀请好友
 * </pre>
 */
public class YiInviteModel extends BaseModel implements InviteModel {
    Gson mGson;
    Application mApplication;

    public YiInviteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<NewInvitatBean>> loadInvitations(int level, int page, int pageSize, String memberName) {
        // All four arguments go through unchecked, in the same order the service method takes
        // them.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getInvitationExtensionList(level, page, pageSize, memberName);
    }

    @Override
    public Observable<BaseResponse<NewInviteMsgBean>> loadInviteMessage(String directType, String memberId) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMemberInfoPair(directType, memberId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
