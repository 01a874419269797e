/*
 * Gives the CartModel presenter four shop API requests: the decrement list, adding a cart item,
 * SKU options and decrement SKU info. Each request method takes a caller-built map, runs it
 * through RxUtils.toRequestBody and returns the service's Observable untouched, so the order of
 * calls is left to the presenter. The same four calls, bound to the same service methods, also
 * appear in FullDecrementsModel under CartQueryModel, so a change to one usually needs the same
 * change in the other.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.CartModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FullDecrementBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class FullDecrementSearchModel extends BaseModel implements CartModel {
    Gson gson;
    Application application;

    public FullDecrementSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FullDecrementBean>> fetchFullDecrement(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDecrementList(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<AddcartBean>> addToCart(Map map) {
        // Adding to the cart is typed as AddcartBean, while the two SKU lookups below return
        // ChooseBeans and DecrementSkuInfoBean, so each call has its own response shape.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addCartItem(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<ChooseBeans>> fetchChoose(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getSku(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<DecrementSkuInfoBean>> fetchDecrementSku(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDecrementSkuInfo(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
