/*
 * Model for an order list: it turns the caller's parameter map into a request body, asks the shop
 * API's order-list endpoint for it, and returns the response as an Observable for the presenter to
 * subscribe to.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.JdOrderRecordModel;
import com.jess.arms.integration.IRepositoryManager;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public class JingDongOrderOkAlipayModel extends BaseModel implements JdOrderRecordModel {

    Gson gson;
    Application application;


    public JingDongOrderOkAlipayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<JingDongOrderBean>> loadJdOrderRecords(Map params) {
        // The params map is passed unchanged through RxUtils.toRequestBody, so which orders come
        // back depends only on the keys the caller put in it.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getJingDongOrderList(
                RxUtils.toRequestBody(params)
        );
    }

}
