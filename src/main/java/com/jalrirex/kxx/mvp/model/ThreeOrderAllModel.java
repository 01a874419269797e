/*
 * Loads goods detail from three sources through one model: Taobao via getTaobaoGoodsDetail,
 * JingDong via getJingDongGoodsDetail and Pdd via getPddGoodsDetail. Each method converts its Map
 * with RxUtils.toRequestBody and returns a differently typed BaseResponse, so the caller picks the
 * method that matches the goods source.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PddGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.TaoGoodsDtailBean;

import app.contract.ThirdPartyDetailModel;

import app.shop.api.ShopApiService;

import app.share.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class ThreeOrderAllModel extends BaseModel implements ThirdPartyDetailModel {
    @Inject
    public ThreeOrderAllModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Override
    public Observable<BaseResponse<TaoGoodsDtailBean>> loadTaoGoodsDetail(Map body) {
        // Uses the same endpoint and result type as TaoBaoGoodDetailsModel.loadTaobaoGoods.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getTaobaoGoodsDetail(RxUtils.toRequestBody(body));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<JingDongGoodDetailsBean>> loadJdGoodsDetail(Map body) {
        // A Map meant for one source must go to that source's method; nothing here inspects the
        // Map to route it.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getJingDongGoodsDetail(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<PddGoodDetailsBean>> loadPddGoodsDetail(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPddGoodsDetail(RxUtils.toRequestBody(body));
    }
}
