/*
 * Fetches a page of the live list by passing page, size and type straight to ShopApiService's
 * getMyLiveList. The MyLiveListBean response is returned as an Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.LiveFeedModel;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

import io.reactivex.Observable;

public class PlayListModel extends BaseModel implements LiveFeedModel {
    Gson gson;
    Application application;

    public PlayListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unlike the map-based models, the arguments go to the service unchanged. Whether page
     * numbering starts at zero or one is decided by the endpoint, not here.
     */
    @Override
    public Observable<BaseResponse<MyLiveListBean>> loadLiveFeed(int page, int size, String type) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMyLiveList(page, size, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
