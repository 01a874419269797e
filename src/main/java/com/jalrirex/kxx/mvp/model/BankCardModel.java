/*
 * Posts a new bank card form through ShopApiService.submitCard and returns the untyped
 * BaseResponse, so the caller reads success or code rather than a payload.
 */
package com.jalrirex.kxx.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import app.contract.BankCardModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;

import java.util.Map;

/**
 * New bank card: one call posts the card form.
 */
public class BankCardModel extends BaseModel implements BankCardModel2 {
    public BankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> addBankCard(Map req) {
        // The map is sent as given; field names and their checks are left to the caller.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).submitCard(RxUtils.toRequestBody(req));
    }
}
