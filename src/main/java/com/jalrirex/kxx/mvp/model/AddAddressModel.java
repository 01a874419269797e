/*
 * Sends a new-address form through ShopApiService and returns the answer as an Observable of
 * BaseResponse<AddAddress>. The model keeps no request state of its own; the Gson and Application
 * fields are only cleared in onDestroy.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AddAddress;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import app.contract.AddressModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;

import java.util.Map;

/**
 * New shipping address: one call posts the form.
 */
public class AddAddressModel extends BaseModel implements AddressModel {
    Gson mGson;
    Application mApplication;

    /**
     * The repository manager given here is kept by BaseModel as mRepositoryManager, which
     * addAddress reads on every call.
     */
    public AddAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The form map goes out as the JSON body; resubscribing posts it again.
     */
    @Override
    public Observable<BaseResponse<AddAddress>> addAddress(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addAddress(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
