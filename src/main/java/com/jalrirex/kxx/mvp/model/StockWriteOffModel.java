/*
 * Fetches stock write-off parameters and submits a stock write-off. The submit call converts the
 * caller's map with RxUtils.toRequestBody, while the fetch takes no arguments. Both return the
 * ShopApiService Observable as is. Nothing here enforces fetching the parameters before
 * submitting.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.StockWriteOffBean;

import app.contract.StockWriteOffModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class StockWriteOffModel extends BaseModel implements StockWriteOffModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StockWriteOffModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitStockWriteOff(Map map) {
        // The method name and the endpoint differ: submitStockWriteOff calls writeOffStock with
        // the map unchecked, and returns an untyped BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .writeOffStock(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<StockWriteOffBean>> fetchStockWriteOff() {
        // The method name and the endpoint differ: fetchStockWriteOff calls getWriteOffParams with
        // no arguments and returns StockWriteOffBean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getWriteOffParams();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        // Drops the injected fields after the base cleanup.
        this.application = null;
    }
}
