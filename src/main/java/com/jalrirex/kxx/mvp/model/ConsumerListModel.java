/*
 * Pages through coupon groups: getConsumerList passes its page and limit to
 * ShopApiService.getCouponGroupPage and returns the ConsumerlistBean response.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ConsumerlistBean;

import app.contract.ConsumerListDataModel;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class ConsumerListModel extends BaseModel implements ConsumerListDataModel {
    Gson gson;
    Application application;

    public ConsumerListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ConsumerlistBean>> getConsumerList(int page,int limit) {
        // Page and limit go as plain ints, not as a request body; for instance getConsumerList(1,
        // 10) becomes getCouponGroupPage(1, 10), and no bounds are checked.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getCouponGroupPage(  page, limit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
