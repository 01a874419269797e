/*
 * Two independent ShopApiService calls for a stock application: fetchApplyInfo reads the terms as
 * ApplyBeans, and submitApply posts the filled form. Nothing links them inside the model, and no
 * call order is enforced here.
 */
package com.jalrirex.kxx.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.ApplyBeans;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import app.contract.ApplyModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;

import java.util.Map;

/**
 * Stock application: one call reads the application terms, one submits the stock order.
 */
public class ApplyForModel extends BaseModel implements ApplyModel {
    public ApplyForModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The payload is the new stock order's id as a String.
     */
    @Override
    public Observable<BaseResponse<String>> submitApply(Map params) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).createStockOrder(RxUtils.toRequestBody(params));
    }

    @Override
    public Observable<BaseResponse<ApplyBeans>> fetchApplyInfo() {
        // Takes no arguments, so every call asks for the same application terms.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getStockApply();
    }
}
