/*
 * Feeds the home screen with categories, hot search words, the carousel and an ad-callback report,
 * each as a shop API Observable. Only the category request builds its own parameters. The callback
 * report forwards a caller map, and the hot-word and carousel calls send nothing.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.HomeModel;
import com.jess.arms.integration.IRepositoryManager;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CarouselBeans;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuModel extends BaseModel implements HomeModel {

    Gson gson;
    Application application;

    public MenuModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ClassIfyBeans>>> fetchClassifies() {
        // A fresh map is built on each call, so no parameters carry over between requests.
        Map<String,Object> map = new HashMap<>();
        // Fixes source at 1. MyCollectActivityModel.loadClassify calls the same getCategoryList
        // endpoint with an empty map instead, so only this caller sends the source key.
        map.put("source",1);
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getCategoryList( RxUtils.toRequestBody(map) );
    }

    @Override
    public Observable<BaseResponse<Object>> monitorAdCallback(Map params) {
        // The result type is BaseResponse<Object>, so no typed payload reaches the caller.
        return mRepositoryManager.obtainRetrofitService( ShopApiService.class ).monitorAdCallback(
                RxUtils.toRequestBody(params)
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<HotSearchBean>>> fetchHotSearch() {
        // Parameterless call whose hot words arrive as a list of HotSearchBean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getProductHotWords();
    }

    @Override
    public Observable<BaseResponse<CarouselBeans>> fetchCarousel() {
        // Parameterless call whose carousel data arrives as a single CarouselBeans object, not a
        // list.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getHomeCarousel();
    }
}
