/*
 * Fetches recommended goods for its contract by sending the caller's parameter map to the
 * detail-recommend list endpoint of ShopApiService, which it gets from the repository manager
 * passed into the constructor.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import app.contract.CancelOrderRecommendModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

public class CancelOrderModel extends BaseModel implements CancelOrderRecommendModel {
    Gson gson;
    Application application;

    public CancelOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> queryRecommend(Map map) {
        // RxUtils.toRequestBody turns the map into a request body, so its keys must be the ones
        // the recommend endpoint reads. The Observable is returned as is, with no scheduling added
        // here.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList( RxUtils.toRequestBody( map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
