/*
 * Lists recommended goods for its GoodsRecommendModel contract: queryRecommendList sends the
 * caller's map to the detail-recommend list endpoint and returns the DetailsRecommend response
 * unchanged.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import app.contract.GoodsRecommendModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

public class DealSucceedAcyivityModel extends BaseModel implements GoodsRecommendModel {
    Gson gson;
    Application application;

    public DealSucceedAcyivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> queryRecommendList(Map map) {
        // The map is neither read nor changed here; RxUtils.toRequestBody gets it as given, so any
        // paging keys must already be set.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList(RxUtils.toRequestBody( map));
    }
}
