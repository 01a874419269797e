/*
 * Backs the GiveListModel presenter with two shop API calls: a paged list filtered by a query, and
 * a send action that takes a caller-built map.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.GiveListModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiveListBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class GiveConsumerModel extends BaseModel implements GiveListModel {
    Gson gson;
    Application application;

    public GiveConsumerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GiveListBean>> fetchGiveList(String query,int mCurrentPage,int mPageSize) {
        // Unlike the send call, the list request takes its query string, page and page size as
        // plain arguments in that order, with no body conversion.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getSendCouponList(query,mCurrentPage,mPageSize);
    }

    @Override
    public Observable<BaseResponse> sendExclusiveCoupon(Map map) {
        // The response carries no typed payload, so the caller can only inspect the raw
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).sendExclusiveCoupon(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
