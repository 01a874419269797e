/*
 * Loads one page of articles for the college list by passing the page number and size straight to
 * ShopApiService.getArticleList.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CollegeBean;

import app.contract.CollegeModel;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class CollegeListModel extends BaseModel implements CollegeModel {
    Gson gson;
    Application application;

    public CollegeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CollegeBean>> loadColleges(int pageNumber, int pageSize) {
        // Both numbers are forwarded unchanged: loadColleges(2, 20) requests getArticleList(2,
        // 20). Nothing is checked or shifted here, so the endpoint decides whether pages start at
        // 0 or 1.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getArticleList(pageNumber, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
