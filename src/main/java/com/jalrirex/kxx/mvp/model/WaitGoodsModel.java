/*
 * Serves GiftModel with two stock order calls. fetchGiftDetails passes a stockOrderId string to
 * getStockOrderDetail, and fetchRecords posts a Map body to getStockOrderList. Both return the
 * Observable unchanged.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

import app.contract.GiftModel;

import app.shop.api.ShopApiService;

import app.share.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class WaitGoodsModel extends BaseModel implements GiftModel {
    @Inject
    public WaitGoodsModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Override
    public Observable<BaseResponse<GiftDetailsBean>> fetchGiftDetails(String stockOrderId) {
        // stockOrderId is sent as is, without a request body.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getStockOrderDetail(stockOrderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<RecordBean>> fetchRecords(Map body) {
        // Paging or filter values must already be in body, since this method adds no keys before
        // conversion.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getStockOrderList(RxUtils.toRequestBody(body));
    }
}
