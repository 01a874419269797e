/*
 * Sends personal-info changes as a post request: the map given to sendPostRequest goes through
 * RxUtils.toRequestBody to the updatePersonalInfo endpoint, and the untyped BaseResponse<Object>
 * result goes back to the caller.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import app.contract.RawRequestModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

public class ChangeNameModel extends BaseModel implements RawRequestModel {
    Gson gson;
    Application application;

    public ChangeNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> sendPostRequest(Map map) {
        // Whatever the class name suggests, nothing limits the map to a name field; every key it
        // holds is forwarded to updatePersonalInfo.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).updatePersonalInfo(RxUtils.toRequestBody( map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
