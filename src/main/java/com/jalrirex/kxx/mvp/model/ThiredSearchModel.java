/*
 * Feeds a third-party search screen with two ShopApiService calls. getTaobaoHotWords takes a plain
 * int index, and deleteTaobaoSearchHistory posts a Map body. Both return the service Observable
 * unchanged.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ThirdSearchTaoBaoBean;

import app.contract.ThirdSearchModel;

import app.shop.api.ShopApiService;

import app.share.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class ThiredSearchModel extends BaseModel implements ThirdSearchModel {
    @Inject
    public ThiredSearchModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Override
    public Observable<BaseResponse> deleteTaobaoSearchHistory(Map body) {
        // Raw BaseResponse result: callers get no typed data back, only the response wrapper.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).deleteTaobaoSearchHistory(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<ThirdSearchTaoBaoBean>> getTaobaoHotWords(int index) {
        // index is forwarded as is, so 3 reaches the service as 3; no range check happens here.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getTaobaoHotWords( index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
