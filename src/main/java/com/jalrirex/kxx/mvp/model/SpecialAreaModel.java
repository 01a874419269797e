/*
 * Fetches special-area category data by converting the caller's map with RxUtils.toRequestBody and
 * calling getSubjectCategoryList. The resulting Observable is returned unchanged for the caller to
 * subscribe to.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreaBean;

import app.contract.SpecialAreaContract;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SpecialAreaModel extends BaseModel implements SpecialAreaContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SpecialAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SpecialAreaBean>> getSpecialArea(Map map) {
        // The method name and the endpoint differ: getSpecialArea calls getSubjectCategoryList.
        // Every request key comes from the caller's map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getSubjectCategoryList(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields after the base cleanup.
        this.gson = null;
        this.application = null;
    }
}
