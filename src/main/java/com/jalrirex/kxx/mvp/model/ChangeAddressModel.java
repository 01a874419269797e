/*
 * Submits an address update: the caller's map is wrapped into a request body and posted through
 * ShopApiService.updateAddress. The server's BaseResponse carrying a String comes back as an
 * Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import app.contract.ConfigModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

public class ChangeAddressModel extends BaseModel implements ConfigModel {
    Gson gson;
    Application application;

    public ChangeAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> updateAddress(Map map) {
        // No field of the map is checked here, so missing or bad address fields show up only in
        // what the server sends back.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).updateAddress( RxUtils.toRequestBody( map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
