/*
 * Serves category browsing: every method obtains ShopApiService from the repository manager and
 * returns its Observable directly. The calls cover the category menu, the goods of a category, the
 * SKU choices of an item, adding to the cart, decrement SKU info and the hot search words. The
 * map-based calls convert the caller's parameters with RxUtils.toRequestBody, while loadHotSearch
 * takes no parameters. The class keeps no request state, so its calls can be made in any order and
 * repeated.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsBean;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;

import app.contract.HomeCategoryModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;
import java.util.Map;

public class ClassificationModel extends BaseModel implements HomeCategoryModel {
    Gson gson;
    Application application;

    public ClassificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<FragmentClassBean>>> loadCategories(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getCategoryMenu( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse<GoodsBean>> loadGoods(Map map) {

        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getProduct( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse<AddcartBean>> addToCart(Map map) {

        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).addCartItem( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse<ChooseBeans>> loadChooseOptions(Map map) {

        // loadChooseOptions and loadDecrementSku both take a map built by the caller; the class
        // neither adds nor checks keys such as a product or SKU id.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getSku( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse<DecrementSkuInfoBean>> loadDecrementSku(Map map) {

        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDecrementSkuInfo( RxUtils.toRequestBody( map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<HotSearchBean>>> loadHotSearch() {
        // The only call in this class with no request body; the hot-word endpoint is called with
        // no arguments.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getProductHotWords();
    }
}
