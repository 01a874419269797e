/*
 * Gives the HotKeywordModel presenter a list of strings for a category id and a delete request for
 * search history, both against the shop API.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.HotKeywordModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class HomeSearchModel extends BaseModel implements HotKeywordModel {
    Gson gson;
    Application application;

    public HomeSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<String>>> getCollectHistory(int categoryId) {
        // categoryId is passed as a plain int argument, so this call has no map and no request
        // body.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getCollectHistory(categoryId);
    }

    @Override
    public Observable<BaseResponse> deleteSearchHistory(Map map) {
        // Deletion returns only the raw BaseResponse; which entries are removed depends on the
        // caller's map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).deleteSearchHistory(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
