/*
 * Runs a Taobao goods search: queryTaoBaoList posts the caller's Map, converted by
 * RxUtils.toRequestBody, to searchTaobaoGoods and returns an Observable of TaoBaoListBean.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoListBean;

import app.contract.TaoBaoListModel;

import app.shop.api.ShopApiService;

import app.share.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class TaobaoSearchResultModel extends BaseModel implements TaoBaoListModel {
    @Inject
    public TaobaoSearchResultModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<TaoBaoListBean>> queryTaoBaoList(Map params) {
        // Yields the same TaoBaoListBean type as TaoBaoGoodListModel.fetchTaobaoList but from
        // searchTaobaoGoods. A list screen can therefore render results from either endpoint with
        // the same bean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).searchTaobaoGoods(RxUtils.toRequestBody(params));
    }
}
