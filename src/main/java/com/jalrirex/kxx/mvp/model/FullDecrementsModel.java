/*
 * Implements CartQueryModel with the same four shop API calls as FullDecrementSearchModel:
 * getDecrementList, addCartItem, getSku and getDecrementSkuInfo. No request method builds anything
 * itself; each passes the caller's map through RxUtils.toRequestBody and returns the resulting
 * Observable. A change to request fields therefore belongs in the presenter, or in both models.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.CartQueryModel;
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

public class FullDecrementsModel extends BaseModel implements CartQueryModel {
    Gson gson;
    Application application;

    public FullDecrementsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FullDecrementBean>> fetchFullDecrement(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDecrementList(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<AddcartBean>> addToCart(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addCartItem(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<ChooseBeans>> fetchChoose(Map map) {
        // getSku is also the backend call behind GoodsDetailsModel.loadChooseOptions, so a change
        // to its request shape affects three models in this package.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getSku(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<DecrementSkuInfoBean>> fetchDecrementSku(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDecrementSkuInfo(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        // The local references are cleared only after the BaseModel teardown has run.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
