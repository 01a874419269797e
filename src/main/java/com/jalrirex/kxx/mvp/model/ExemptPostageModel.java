/*
 * Wraps one shop API request, the newcomer-area product list, behind ExemptPostageModel2 for a
 * presenter that pages through it.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.ExemptPostageModel2;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ExemptPostageBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class ExemptPostageModel extends BaseModel implements ExemptPostageModel2 {
    Gson gson;
    Application application;

    public ExemptPostageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ExemptPostageBean>> fetchExemptPostage(int mCurrentPage, int mPageSize) {
        // The page index and page size are passed straight through; this model checks no bounds,
        // so any paging limits rest with the presenter and the server.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getNewcomerAreaProducts(mCurrentPage,mPageSize);
    }

    @Override
    public void onDestroy() {
        // Runs BaseModel's teardown before the two local references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
