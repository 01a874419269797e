/*
 * Drives the coupon center: fetchCouponCenter loads the list of coupons, and receiveCoupon claims
 * one by posting the caller's map as a request body. Both go through ShopApiService from the
 * repository manager.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CouponCenterBean;

import app.contract.CouponCenterModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

public class CouponsModel extends BaseModel implements CouponCenterModel {
    Gson gson;
    Application application;

    public CouponsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> receiveCoupon(Map map) {
        // Gives back a BaseResponse<String>; the coupon to claim is identified only by what the
        // caller puts in the map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).receiveCoupon( RxUtils.toRequestBody( map));
    }

    @Override
    public Observable<BaseResponse<CouponCenterBean>> fetchCouponCenter() {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getCouponList( );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
