/*
 * Fetches a Taobao order list by posting the caller's Map, converted with RxUtils.toRequestBody,
 * to getTaobaoOrderList. TaobaoOrderModel, TaobaoOrderCancelModel, TaobaoOrderOkAlipayModel and
 * TaobaoOrderauditModel use the same endpoint. The request therefore differs from theirs only by
 * the Map the caller passes.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

import app.contract.TaoBaoOrderModel2;

import app.shop.api.ShopApiService;

import app.share.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class TaobaoOrderAlipayModel extends BaseModel implements TaoBaoOrderModel2 {
    @Inject
    public TaobaoOrderAlipayModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    /**
     * Named fetchTaoBaoOrder here, with a capital B, to match TaoBaoOrderModel2.
     */
    @Override
    public Observable<BaseResponse<TaoBaoOrderBean>> fetchTaoBaoOrder(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getTaobaoOrderList(RxUtils.toRequestBody(body));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
