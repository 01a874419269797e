/*
 * Loads the category list for the FullDecrementModel2 presenter from the shop API and returns the
 * categories as a List of ClassIfyBeans inside a BaseResponse Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.FullDecrementModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class FullDecrementModel extends BaseModel implements FullDecrementModel2 {
    Gson gson;
    Application application;

    public FullDecrementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ClassIfyBeans>>> getClassifyList(Map map) {
        // The filter map comes from the caller and is only passed through RxUtils.toRequestBody;
        // this model adds no keys and checks none, so an empty or null map reaches
        // RxUtils.toRequestBody unchanged.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getCategoryList(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
