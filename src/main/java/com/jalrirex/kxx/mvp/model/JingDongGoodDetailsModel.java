/*
 * Provides the JdModel presenter with the shop API calls for one product detail: loading the
 * detail, checking the parent link, signing, binding a parent, and adding or cancelling a
 * favorite. Every map argument goes through RxUtils.toRequestBody, and each method returns the
 * service Observable as is. Two of these calls, checkParent and bindParent, are shared with
 * GoodsDetailsModel, so a change to either endpoint affects both models.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.JdModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JdSignBean;
import com.jalrirex.kxx.mvp.model.entity.JingDongGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class JingDongGoodDetailsModel extends BaseModel implements JdModel {
    Gson gson;
    Application application;

    public JingDongGoodDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<JingDongGoodDetailsBean>> fetchJdGoodDetails(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getJingDongGoodsDetail(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<XyYqmBean>> fetchInviteCode() {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).checkParent();
    }

    @Override
    public Observable<BaseResponse<JdSignBean>> fetchJdSign(Map map) {
        // signJingDong answers with a JdSignBean; whatever the signing request needs comes from
        // the caller's map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).signJingDong(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> bindParent(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).bindParent(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> addJingDongCollect(Map map) {
        // Favorites here use addJingDongCollect and cancelJingDongCollect, not the addCollect and
        // cancelCollect calls used in GoodsDetailsModel.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addJingDongCollect(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> cancelJingDongCollect(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).cancelJingDongCollect(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
