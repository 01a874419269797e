/*
 * Backs a goods detail screen with six ShopApiService calls: detail lookup, signing, adding and
 * cancelling a collect, and checking and binding a parent. Every method except loadXyYqm converts
 * its Map with RxUtils.toRequestBody before posting; loadXyYqm calls checkParent with no
 * arguments. No method subscribes, so the caller decides the threading and when each request
 * fires.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoTbSign;
import com.jalrirex.kxx.mvp.model.entity.TaoGoodsDtailBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import app.contract.TaobaoGoodsModel;

import app.shop.api.ShopApiService;

import app.share.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class TaoBaoGoodDetailsModel extends BaseModel implements TaobaoGoodsModel {
    @Inject
    public TaoBaoGoodDetailsModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Override
    public Observable<BaseResponse<TaoGoodsDtailBean>> loadTaobaoGoods(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getTaobaoGoodsDetail(RxUtils.toRequestBody(body));
    }

    /**
     * Uses the raw BaseResponse type, so any payload comes back unchecked as Object.
     * addJingDongCollect at the end of the class has the same shape.
     */
    @Override
    public Observable<BaseResponse> cancelJingDongCollect(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).cancelJingDongCollect(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<TaoBaoTbSign>> loadTaobaoSign(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).signTaobao(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<XyYqmBean>> loadXyYqm() {
        // Takes no body: checkParent is called with no arguments, unlike the Map-based methods
        // around it.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).checkParent();
    }

    @Override
    public Observable<BaseResponse> bindParent(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).bindParent(RxUtils.toRequestBody(body));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Pairs with cancelJingDongCollect; both post a Map body.
     */
    @Override
    public Observable<BaseResponse> addJingDongCollect(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addJingDongCollect(RxUtils.toRequestBody(body));
    }
}
