/*
 * Implements its contract's single order query. It converts the caller's map to a request body,
 * sends it to ShopApiService's getPddOrderList and returns the resulting Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.PddOrderQueryModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public class PddOrderauditModel extends BaseModel implements PddOrderQueryModel {
    Gson gson;
    Application application;

    public PddOrderauditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Network failures surface as Observable errors. Any error code inside BaseResponse is left
     * for the subscriber to check.
     */
    @Override
    public Observable<BaseResponse<PddOrderBean>> fetchPddOrder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPddOrderList(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
