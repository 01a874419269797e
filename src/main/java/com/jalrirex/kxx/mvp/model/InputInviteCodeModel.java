/*
 * Sends one action, binding a parent through the shop API, behind the generic PostModel interface.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.PostModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class InputInviteCodeModel extends BaseModel implements PostModel {
    Gson gson;
    Application application;

    public InputInviteCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> postAction(Map map) {
        // postAction is a generic name for bindParent, the same call GoodsDetailsModel and
        // JingDongGoodDetailsModel make, so a change to that endpoint touches all three.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).bindParent(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
