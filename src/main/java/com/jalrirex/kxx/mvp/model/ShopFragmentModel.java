/*
 * Lists collected stores and deletes collected items through ShopApiService. The list call
 * forwards two ints as given. The delete call converts the caller's map with
 * RxUtils.toRequestBody. Both return the service Observable for the caller to subscribe to.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ShopBean;

import app.contract.ShopModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class ShopFragmentModel extends BaseModel implements ShopModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ShopFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ShopBean>> getStoreCollectList(int collectionType, int platform) {
        // collectionType and platform are both ints passed by position, so swapping them compiles
        // but sends the wrong values.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getStoreCollectList(collectionType, platform);
    }

    @Override
    public Observable<BaseResponse> deleteCollectItems(Map map) {
        // The map passes through unchecked, so an empty map still produces a request.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).deleteCollectItems(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected fields once the base cleanup has run.
        this.gson = null;
        this.application = null;
    }
}
