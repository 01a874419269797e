/*
 * Loads an order list for the JdOrderModel presenter through getJingDongOrderList and returns a
 * JingDongOrderBean Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.JdOrderModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class JingDongOrderModel extends BaseModel implements JdOrderModel {
    Gson gson;
    Application application;

    public JingDongOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<JingDongOrderBean>> loadJdOrders(Map map) {
        // Like the two other order models here, it forwards the caller's map through
        // RxUtils.toRequestBody without change, so a request sent here matches one sent from them
        // with the same map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getJingDongOrderList(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
