/*
 * Backs the store category page. It loads store products and the category menu, fetches hot search
 * words, and serves the cart and SKU actions. Map-based calls go through RxUtils.toRequestBody.
 * queryHotSearch takes no arguments. Each method returns ShopApiService's Observable unchanged,
 * and the methods keep no shared state, so they can be called in any order.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassBean;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBaseBean;

import app.contract.StoreModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StopClassModel extends BaseModel implements StoreModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StopClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<StoreChildBaseBean>> queryStoreChild(Map map) {
        // The method name and the endpoint differ: queryStoreChild calls
        // getExclusiveStoreProducts, with every filter and paging key from the caller's map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getExclusiveStoreProducts(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<List<FragmentClassBean>>> queryFragmentClasses(Map map) {
        // The method name and the endpoint differ: queryFragmentClasses calls getCategoryMenu. The
        // reply is a list of FragmentClassBean, not a paged bean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getCategoryMenu(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<List<HotSearchBean>>> queryHotSearch() {
        // Same getProductHotWords endpoint as SearchhistoryModel.queryHotKeywords, with no request
        // body.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getProductHotWords();
    }

    @Override
    public Observable<BaseResponse<AddcartBean>> queryAddcart(Map map) {
        // The method name and the endpoint differ: queryAddcart calls addCartItem. This and the
        // two SKU methods below match the calls in ShowInformationModel and SpecialAreasModel.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .addCartItem(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<ChooseBeans>> queryChooseSku(Map map) {
        // The method name and the endpoint differ: queryChooseSku calls getSku.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getSku(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<DecrementSkuInfoBean>> queryDecrementSku(Map map) {
        // The method name and the endpoint differ: queryDecrementSku calls getDecrementSkuInfo.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getDecrementSkuInfo(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        // Clears the injected references after the base cleanup.
        this.application = null;
    }
}
