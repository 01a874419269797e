/*
 * Fetches delivery tracking details for one order by id from the shop API and returns them as an
 * Observable of LogisticsBeans inside a BaseResponse.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.LogisticsModel2;
import com.jess.arms.integration.IRepositoryManager;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.LogisticsBeans;

import io.reactivex.Observable;

public class LogisticsModel extends BaseModel implements LogisticsModel2 {

    Gson gson;
    Application application;

    public LogisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<LogisticsBeans>> fetchLogistics(String orderId) {
        // The order id is passed straight through as a method argument rather than in a request
        // body, and this model does not check it for null or empty.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getExpressByOrderId(orderId);
    }
}
