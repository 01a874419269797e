/*
 * Searches goods by turning the caller's query map into a request body for ShopApiService's
 * searchPddGoods. The PddSearchResultBean response is returned as a cold Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.PddSearchModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddSearchResultBean;

import io.reactivex.Observable;

import java.util.Map;

public class PddSearchResultModel extends BaseModel implements PddSearchModel2 {
    Gson gson;
    Application application;

    public PddSearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This shares its endpoint with PddListFragmentModel.searchPdd. Changing what is searched
     * means changing the map, not this method.
     */
    @Override
    public Observable<BaseResponse<PddSearchResultBean>> searchPdd(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).searchPddGoods(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
