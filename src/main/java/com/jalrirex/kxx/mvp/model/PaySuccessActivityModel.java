/*
 * Serves a payment-result screen with two calls. loadPayResult asks the server to confirm a WeChat
 * payment, and loadRecommendedGoods fetches goods to show afterwards. Both send the caller's map
 * as a request body through ShopApiService.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.PayResultModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.PayResultBean;

import io.reactivex.Observable;

import java.util.Map;

public class PaySuccessActivityModel extends BaseModel implements PayResultModel {
    Gson gson;
    Application application;

    public PaySuccessActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The endpoint is the WeChat confirmation one. This method does not choose between payment
     * channels, so every caller gets the same request whatever the map holds.
     */
    @Override
    public Observable<BaseResponse<PayResultBean>> loadPayResult(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).confirmWxPaySuccess(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> loadRecommendedGoods(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
