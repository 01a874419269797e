/*
 * Loads one page of the user's live list of a given type from the shop API and returns it as a
 * MyLiveListBean inside a BaseResponse Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.LiveListModel;
import com.jess.arms.integration.IRepositoryManager;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

import io.reactivex.Observable;

public class MyLiveListModel extends BaseModel implements LiveListModel {

    Gson gson;
    Application application;


    public MyLiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<MyLiveListBean>> loadMyLiveList(int pageSize, int pageNum, String type) {
        // Arguments go in the order page size, page number, type, matching the interface
        // signature. Swapping the two ints would still compile, so keep the order.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMyLiveList(pageSize, pageNum, type);
    }
}
