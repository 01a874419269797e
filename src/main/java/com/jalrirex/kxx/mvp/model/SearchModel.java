/*
 * Serves the product search screens: filtered search, recommended goods, exclusive subject pages
 * and exclusive product lists. Every method wraps the caller's map with RxUtils.toRequestBody and
 * returns ShopApiService's Observable without changing it. As with Retrofit's Rx calls, nothing is
 * sent until the presenter subscribes, and each subscription sends a new request.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.SearchBeans;
import com.jalrirex.kxx.mvp.model.entity.ShopSearchBean;

import app.contract.SearchModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SearchModel extends BaseModel implements SearchModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SearchBeans>> searchGoods(Map map) {
        // Every filter, paging and sort key comes from the caller's map. This method adds none of
        // its own.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getProductByFilter(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> queryRecommendGoods(Map map) {
        // Shares the getDetailsRecommendList endpoint with RefundModel.fetchRecommend and
        // ShoppingModel.loadGoodsRecommend.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<ShopSearchBean.ListBean>> getSubjectExclusivePage(Map map) {
        // Returns the nested ShopSearchBean.ListBean, while getExclusiveProductList below returns
        // the whole ShopSearchBean. Callers must keep the two reply types apart.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getSubjectExclusivePage(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<ShopSearchBean>> getExclusiveProductList(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getExclusiveProductList(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup. Later use of those fields on this
        // instance would meet null.
        this.gson = null;
        this.application = null;
    }
}
