/*
 * Loads Taobao category data for search through getTaobaoCategories, which takes no arguments and
 * yields a list of TaobaoClassBean wrapped in BaseResponse.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaobaoClassBean;

import app.contract.TaobaoClassModel;

import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class TaoBaoSearchModel extends BaseModel implements TaobaoClassModel {
    @Inject
    public TaoBaoSearchModel(IRepositoryManager apiService) {
        super(apiService);
    }

    /**
     * Field-injected by Dagger after construction and reset to null in onDestroy.
     */
    @Inject
    Gson gson;

    @Inject
    Application application;

    @Override

    public Observable<BaseResponse<List<TaobaoClassBean>>> fetchTaobaoClasses() {
        // With no parameters there is no paging here; the response carries one List of
        // TaobaoClassBean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getTaobaoCategories();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
