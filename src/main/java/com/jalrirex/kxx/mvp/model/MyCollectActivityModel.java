/*
 * Loads the category list from the shop API's getCategoryList endpoint without parameters and
 * returns it as an Observable list of ClassIfyBeans. Besides that call, the class only clears its
 * two fields on destroy.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.ClassifyModel;
import com.jess.arms.integration.IRepositoryManager;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MyCollectActivityModel extends BaseModel implements ClassifyModel {

    Gson gson;
    Application application;

    @Override
    public Observable<BaseResponse<List<ClassIfyBeans>>> loadClassify() {
        // An empty HashMap is still converted, so the endpoint always receives a body. Unlike
        // MenuModel.fetchClassifies, no source key is set.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getCategoryList( RxUtils.toRequestBody(new HashMap<>()) );
    }

    public MyCollectActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
