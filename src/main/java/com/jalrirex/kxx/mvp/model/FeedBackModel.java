/*
 * Submits a feedback form to the shop API as a work order and returns the raw BaseResponse as an
 * Observable to the FeedBackModel2 presenter.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.FeedBackModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class FeedBackModel extends BaseModel implements FeedBackModel2 {
    Gson gson;
    Application application;

    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitFeedback(Map map) {
        // The caller's untyped map is only passed through RxUtils.toRequestBody, so the keys it
        // holds are chosen by the caller, not here.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).submitWorkOrder(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
