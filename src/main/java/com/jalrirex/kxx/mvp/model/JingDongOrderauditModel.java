/*
 * Loads an order list by passing a caller-built parameter map to the shop API's order-list
 * endpoint and returning the Observable response. The onDestroy override runs the base cleanup,
 * then drops its own two references.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.JingDongOrderModel3;
import com.jess.arms.integration.IRepositoryManager;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public class JingDongOrderauditModel extends BaseModel implements JingDongOrderModel3 {

    Gson gson;
    Application application;


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    public JingDongOrderauditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<JingDongOrderBean>> loadJingDongOrder(Map map) {
        // This uses the same endpoint and body conversion as
        // JingDongOrderOkAlipayModel.loadJdOrderRecords, so any difference between the two lists
        // comes only from the map the caller supplies.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getJingDongOrderList(
                RxUtils.toRequestBody(map)
        );
    }
}
