/*
 * Fetches the user's coupons of one type from the shop API and returns them as a list of
 * MyCouponsBean inside a BaseResponse Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.CouponModel;
import com.jess.arms.integration.IRepositoryManager;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyCouponsBean;

import io.reactivex.Observable;

import java.util.List;

public class MyCouponsModel extends BaseModel implements CouponModel {

    Gson gson;
    Application application;

    public MyCouponsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<MyCouponsBean>>> queryMyCoupons(String type) {
        // The type string is forwarded untouched, and this model neither defines allowed values
        // nor checks for null.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMyCoupons(type);
    }
}
