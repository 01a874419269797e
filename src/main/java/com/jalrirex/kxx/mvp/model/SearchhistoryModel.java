/*
 * Reads and clears search history, loads hot keywords, and pages through collected products. Only
 * the delete call builds a body, through RxUtils.toRequestBody. The other three pass plain
 * arguments straight to ShopApiService. Each method returns the service Observable as is, so
 * subscribing, threading and error handling stay with the presenter.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

import app.contract.SearchHistoryModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchhistoryModel extends BaseModel implements SearchHistoryModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SearchhistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> deleteSearchHistory(Map map) {
        // The reply is an untyped BaseResponse, so the caller can read only its common fields.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .deleteSearchHistory(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<List<String>>> queryHistory(int collectionType) {
        // Calls getCollectHistory with collectionType as an int. The reply is a plain list of
        // strings.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getCollectHistory(collectionType);
    }

    @Override
    public Observable<BaseResponse<List<HotSearchBean>>> queryHotKeywords() {
        // Takes no arguments. StopClassModel.queryHotSearch calls the same getProductHotWords
        // endpoint.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getProductHotWords();
    }

    @Override
    public Observable<BaseResponse<ProductCollecListBean>> queryCollections(String currentPage, String pageSize, String dept, String getaudit, String type) {
        // All five parameters are Strings passed by position: currentPage, pageSize, dept,
        // getaudit, type. Swapping any two still compiles but sends wrong values.
        // ShowInformationModel calls the same service method in the same order.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getProductCollectList(currentPage, pageSize, dept, getaudit, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields after the base cleanup. Using this model after destruction is
        // not supported.
        this.gson = null;
        this.application = null;
    }
}
