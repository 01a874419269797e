/*
 * Serves a goods-detail screen with six remote calls: checking the parent invitation code, adding
 * and cancelling a collection entry, binding a parent, obtaining a sign result and loading goods
 * details. Each call obtains ShopApiService from the inherited repository manager. All except
 * fetchXyInviteCode forward the caller's map as a request body. The calls share no state here, so
 * any required ordering between them belongs to the presenter.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.PddServiceModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PddSignBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import io.reactivex.Observable;

import java.util.Map;

public class PddGoodDetailsActivityModel extends BaseModel implements PddServiceModel {
    Gson gson;
    Application application;

    public PddGoodDetailsActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This is backed by the checkParent endpoint and sends no body.
     */
    @Override
    public Observable<BaseResponse<XyYqmBean>> fetchXyInviteCode() {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).checkParent();
    }

    /**
     * Add and cancel hit separate endpoints with the same map-to-body handling, so toggling a
     * collection means choosing which of the two methods to call.
     */
    @Override
    public Observable<BaseResponse> addJingDongCollect(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addJingDongCollect(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> cancelJingDongCollect(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).cancelJingDongCollect(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> bindParent(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).bindParent(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<PddSignBean>> fetchPddSign(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).signPdd(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<PddGoodDetailsBean>> fetchPddGoodsDetails(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPddGoodsDetail(RxUtils.toRequestBody(map));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
