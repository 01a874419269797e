/*
 * Fetches recommended goods for its contract: fetchRecommend forwards the caller's map to the same
 * detail-recommend list endpoint that the other recommend models here use, and returns a
 * GoodsDetailBean.DetailsRecommend response.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import app.contract.CommentSucceedRecommendModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

public class CommentSucceedModel extends BaseModel implements CommentSucceedRecommendModel {
    Gson gson;
    Application application;

    public CommentSucceedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> fetchRecommend(Map map) {
        // RxUtils.toRequestBody turns the map into the request body, so the caller must put in any
        // paging or product keys.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList(RxUtils.toRequestBody( map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
