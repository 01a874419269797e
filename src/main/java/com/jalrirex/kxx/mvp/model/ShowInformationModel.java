/*
 * Backs product detail actions: adding to the cart, fetching SKU options, fetching decrement SKU
 * info, and paging collected products. SpecialAreasModel and StopClassModel make the same three
 * cart and SKU calls (addCartItem, getSku, getDecrementSkuInfo). Each method hands its converted
 * map or raw arguments to ShopApiService and returns the Observable unchanged.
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
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

import app.contract.CartModel4;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class ShowInformationModel extends BaseModel implements CartModel4 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ShowInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AddcartBean>> addToCart(Map map) {
        // The map is converted by RxUtils.toRequestBody without any key check, so the caller
        // supplies the product and quantity fields.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .addCartItem(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<ChooseBeans>> fetchChooseBeans(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getSku(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<DecrementSkuInfoBean>> fetchDecrementSku(Map map) {
        // The reply is typed DecrementSkuInfoBean. This method adds no fields to the caller's map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getDecrementSkuInfo(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<ProductCollecListBean>> fetchProductCollection(String currentPage, String pageSize, String dept, String getaudit, String type) {
        // Five String parameters are passed by position, so an argument swap compiles silently.
        // SearchhistoryModel.queryCollections uses the same order.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getProductCollectList(currentPage, pageSize, dept, getaudit, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields after the base cleanup.
        this.gson = null;
        this.application = null;
    }
}
