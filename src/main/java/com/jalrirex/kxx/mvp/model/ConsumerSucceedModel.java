/*
 * Fetches goods recommendations for its contract through the shared detail-recommend list
 * endpoint, converting the caller's map with RxUtils.toRequestBody.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import app.contract.RecommendModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

/**
 * This class implements RecommendModel, while CommentSucceedModel implements a different contract
 * with the same fetchRecommend signature. The two are not interchangeable by type even though
 * their requests are identical.
 */
public class ConsumerSucceedModel extends BaseModel implements RecommendModel  {
    Gson gson;
    Application application;

    public ConsumerSucceedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> fetchRecommend(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList(RxUtils.toRequestBody( map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
