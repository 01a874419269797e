/*
 * Supplies the goods detail page: loadGoodsDetail fetches the product through selectProduct,
 * loadChooseBeans fetches its SKU options, and addCouponHistory records a coupon entry. All three
 * send the caller's map through RxUtils.toRequestBody.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import app.contract.GoodsDetailModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

public class DetailsModel extends BaseModel implements GoodsDetailModel {
    Gson gson;
    Application application;

    public DetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean>> loadGoodsDetail(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).selectProduct( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse<ChooseBeans>> loadChooseBeans(Map map) {
        // Uses the same getSku endpoint as ClassificationModel and DiscountsModel, so the
        // ChooseBeans shape is shared across these models.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getSku( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse> addCouponHistory(Map map) {
        // The raw BaseResponse carries no typed payload for the caller.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).addCouponHistory( RxUtils.toRequestBody( map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
