/*
 * Posts the corporate account form through ShopApiService.saveCard and returns an untyped
 * BaseResponse, so only its success, code and message tell the outcome.
 */
package com.jalrirex.kxx.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import app.contract.RequestModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;

import java.util.Map;

/**
 * Corporate account binding: one call saves the account as a card of type 1.
 */
public class BroughtAccountModel extends BaseModel implements RequestModel {
    public BroughtAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitRequest(Map map) {
        // Sends the map unchanged; any card type must already be in it, since nothing is added
        // here.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).saveCard(RxUtils.toRequestBody(map));
    }
}
