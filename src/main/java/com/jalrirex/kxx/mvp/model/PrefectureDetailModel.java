/*
 * Pages through coupon details by handing page and size to ShopApiService's getCouponDetailPage.
 * The PrefectureDateBean response is returned as an Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.PrefectureModel;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PrefectureDateBean;

import io.reactivex.Observable;

public class PrefectureDetailModel extends BaseModel implements PrefectureModel {
    Gson gson;
    Application application;

    public PrefectureDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No range checks are done on page or size, so a zero or negative value reaches the endpoint
     * as it is.
     */
    @Override
    public Observable<BaseResponse<PrefectureDateBean>> loadPrefectureDates(int page, int size) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getCouponDetailPage(page, size);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
