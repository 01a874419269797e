/*
 * Loads the child list of a special area through getSubjectExclusiveList and backs the cart and
 * SKU actions on that list. The cart and SKU calls (addCartItem, getSku, getDecrementSkuInfo) are
 * the same ones ShowInformationModel and StopClassModel make. Every method converts the caller's
 * map with RxUtils.toRequestBody and returns the service Observable without change.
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
import com.jalrirex.kxx.mvp.model.entity.SpecialAreasChildsBean;

import app.contract.SpecialAreasContract;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SpecialAreasModel extends BaseModel implements SpecialAreasContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SpecialAreasModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SpecialAreasChildsBean>> getSpecialAreaChilds(Map map) {
        // The method name and the endpoint differ: getSpecialAreaChilds calls
        // getSubjectExclusiveList, with paging and area keys all taken from the caller's map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getSubjectExclusiveList(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<AddcartBean>> addToCart(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addCartItem(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<ChooseBeans>> getSkuChoices(Map map) {
        // The method name and the endpoint differ: getSkuChoices calls getSku and returns
        // ChooseBeans.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getSku(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<DecrementSkuInfoBean>> getSkuDecrement(Map map) {
        // The method name and the endpoint differ: getSkuDecrement calls getDecrementSkuInfo.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDecrementSkuInfo(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup.
        this.gson = null;
        this.application = null;
    }
}
