/*
 * Supplies recommended goods to its contract: getRecommendGoods hands the caller's map to the
 * detail-recommend list endpoint and returns that Observable without changing the result.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import app.contract.ConsumerFailRecommendModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

public class ConsumerFailModel extends BaseModel implements ConsumerFailRecommendModel {
    Gson gson;
    Application application;

    public ConsumerFailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> getRecommendGoods(Map map) {
        // This is the same request as in CancelOrderModel, CommentSucceedModel,
        // ConsumerSucceedModel and DealSucceedAcyivityModel, so a change to that endpoint's
        // parameters affects all of them together.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList( RxUtils.toRequestBody( map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
