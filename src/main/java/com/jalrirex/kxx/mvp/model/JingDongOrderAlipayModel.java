/*
 * Queries an order list for the JingDongOrderModel2 presenter through getJingDongOrderList on the
 * shop API.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.JingDongOrderModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class JingDongOrderAlipayModel extends BaseModel implements JingDongOrderModel2 {
    Gson gson;
    Application application;

    public JingDongOrderAlipayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<JingDongOrderBean>> queryJingDongOrders(Map map) {
        // This is the same endpoint that JingDongOrderCancelModel and JingDongOrderModel call, so
        // any difference between the lists they return must come from the map the caller builds.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getJingDongOrderList(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
