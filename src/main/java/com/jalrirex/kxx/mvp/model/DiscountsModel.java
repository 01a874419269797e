/*
 * Serves a product list with cart actions: it adds items to the cart, loads SKU options and
 * decrement SKU info, loads the collected product list and deletes collected items. The map-based
 * calls go through RxUtils.toRequestBody, while loadProductCollect passes five strings as separate
 * arguments. The class keeps no state, so each call stands alone.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

import app.contract.ProductCartModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

public class DiscountsModel extends BaseModel implements ProductCartModel {
    Gson gson;
    Application application;

    public DiscountsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AddcartBean>> addToCart(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).addCartItem( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse<ChooseBeans>> getChooseBeans(Map map) {

        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getSku( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse<DecrementSkuInfoBean>> decrementSku(Map map) {

        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDecrementSkuInfo( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse<ProductCollecListBean>> loadProductCollect(String longitude, String latitude, String data, String sortField, String sortOrder) {
        // The five strings are forwarded in the same order without parsing, so location and sort
        // values stay text; a latitude of "31.2" reaches the endpoint as "31.2".
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getProductCollectList( longitude,  latitude,  data,  sortField,  sortOrder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> deleteCollectItems(Map map) {
        // Which items to delete comes only from the caller's map, and the raw BaseResponse returns
        // no typed data.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).deleteCollectItems( RxUtils.toRequestBody( map));
    }
}
