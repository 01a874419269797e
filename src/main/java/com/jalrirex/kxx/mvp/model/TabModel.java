/*
 * Supplies goods lists and live lists for a tab. loadGoods posts a Map body to getProduct, and
 * loadLiveList forwards its page, openStatus and nickName arguments straight to getMyLiveList.
 * Both return the service Observable without transforming it.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

import app.contract.GoodsListModel;

import app.shop.api.ShopApiService;

import app.share.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class TabModel extends BaseModel implements GoodsListModel {
    @Inject
    public TabModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Override
    public Observable<BaseResponse<GoodsBean>> loadGoods(Map params) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getProduct(RxUtils.toRequestBody(params));
    }

    /**
     * Same call as StoreChildModel.loadLiveList. For example, page 2 and openStatus 1 reach
     * getMyLiveList as 2 and 1, with no Map or request body involved.
     */
    @Override
    public Observable<BaseResponse<MyLiveListBean>> loadLiveList(int page, int openStatus, String nickName) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMyLiveList( page,  openStatus,  nickName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
