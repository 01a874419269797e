/*
 * Supplies the main screen with three independent shop API calls: home advertising, a
 * message-renew request and an app version check. The last two convert a caller-built map into a
 * request body, while the advertising call takes no input. Nothing is shared between the calls, so
 * they can be subscribed in any order.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.MainModel2;
import com.jess.arms.integration.IRepositoryManager;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AppUpdate;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;

import io.reactivex.Observable;

import java.util.Map;

public class MainModel extends BaseModel implements MainModel2 {

    Gson gson;
    Application application;

    @Override
    public Observable<BaseResponse<GuangGaoBeans>> getAdvertisements() {
        return mRepositoryManager.obtainRetrofitService( ShopApiService.class ).getHomeAdvertising();
    }

    @Override
    public Observable<BaseResponse> renewMessage(Map map) {
        // The response type is a raw BaseResponse with no payload type, so callers get no typed
        // data from it.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).renewMessage(
                RxUtils.toRequestBody(map)
        );
    }

    @Override
    public Observable<BaseResponse<AppUpdate>> checkAppUpdate(Map map) {
        // The method adds nothing of its own, so everything the version check needs must already
        // be in the map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getAppVersions(
                RxUtils.toRequestBody(map)
        );
    }


    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
