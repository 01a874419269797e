/*
 * Fetches a Taobao goods list and hands back the Observable untouched. It posts the caller's Map
 * to getTaobaoGoodsList after converting it with RxUtils.toRequestBody.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoListBean;

import app.contract.TaoBaoListModel2;

import app.shop.api.ShopApiService;

import app.share.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class TaoBaoGoodListModel extends BaseModel implements TaoBaoListModel2 {
    @Inject
    public TaoBaoGoodListModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    /**
     * The keys in body are whatever the caller puts there. This method neither adds nor checks
     * any, so paging or filter values must already be in the Map.
     */
    @Override
    public Observable<BaseResponse<TaoBaoListBean>> fetchTaobaoList(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getTaobaoGoodsList(RxUtils.toRequestBody(body));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
