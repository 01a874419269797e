/*
 * Runs a goods search. The caller's parameter map, holding whatever criteria it chooses, is
 * converted to a request body and sent to the shop API's goods search endpoint, and the result
 * comes back as a JingDongSearchResultBean inside a BaseResponse Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.SearchModel3;
import com.jess.arms.integration.IRepositoryManager;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongSearchResultBean;

import io.reactivex.Observable;

import java.util.Map;

public class JingDongSearchResultModel extends BaseModel implements SearchModel3 {

    Gson gson;
    Application application;


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public JingDongSearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<JingDongSearchResultBean>> loadJingDongSearch(Map map) {
        // No keys are added or checked here, so the caller alone decides the search criteria
        // carried in the body.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).searchJingDongGoods(
                RxUtils.toRequestBody(map)
        );
    }
}
