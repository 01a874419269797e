/*
 * Fetches the category list from the shop API without any request parameters and exposes it as an
 * Observable of a JDClassBean list inside a BaseResponse.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.JDClassModel;
import com.jess.arms.integration.IRepositoryManager;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JDClassBean;

import io.reactivex.Observable;

import java.util.List;

public class JingDongSearchModel extends BaseModel implements JDClassModel {

    Gson gson;
    Application application;

    @Override
    public Observable<BaseResponse<List<JDClassBean>>> loadJDClasses() {
        // No body or query is sent, and the Retrofit call runs only when the returned Observable
        // is subscribed.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getJingDongCategories();
    }

    public JingDongSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the two fields are cleared, so the base class's teardown
        // comes first.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
