/*
 * Loads the category list from ShopApiService's getPddCategories, a call that takes no parameters.
 * The result is an Observable of a BaseResponse holding a list of PddClassBean.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.PddClassModel;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddClassBean;

import io.reactivex.Observable;

import java.util.List;

public class PddSearchModel extends BaseModel implements PddClassModel {
    Gson gson;
    Application application;

    public PddSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The response is passed through untouched, so an empty category list reaches the caller as it
     * is.
     */
    @Override
    public Observable<BaseResponse<List<PddClassBean>>> loadPddClasses() {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPddCategories();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
