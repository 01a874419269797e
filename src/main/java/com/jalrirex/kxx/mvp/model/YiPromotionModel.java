/*
 * Makes the same two ShopApiService calls as YiInviteModel under the InviteMsgModel method names:
 * getInvitationExtensionList with level, page, pageSize and memberName, and getMemberInfoPair with
 * directType and memberId. Each returns the Observable without subscribing. mGson and mApplication
 * are not read and are nulled in onDestroy.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.NewInvitatBean;
import com.jalrirex.kxx.mvp.model.entity.NewInviteMsgBean;

import app.contract.InviteMsgModel;
import app.shop.api.ShopApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 我的推广
 * </pre>
 */
public class YiPromotionModel extends BaseModel implements InviteMsgModel {
    Gson mGson;
    Application mApplication;

    public YiPromotionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<NewInvitatBean>> loadInvitationList(int level, int page, int pageSize, String memberName) {
        // Arguments pass through unchecked, so paging limits and a null memberName are left to the
        // service call.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getInvitationExtensionList(level, page, pageSize, memberName);
    }

    @Override
    public Observable<BaseResponse<NewInviteMsgBean>> loadInviteMessageList(String directType, String memberId) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMemberInfoPair(directType, memberId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
