/*
 * Loads an order list for the JingDongOrderHistoryModel presenter through the shop API, typed as
 * JingDongOrderBean.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.JingDongOrderHistoryModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class JingDongOrderCancelModel extends BaseModel implements JingDongOrderHistoryModel {
    Gson gson;
    Application application;

    public JingDongOrderCancelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<JingDongOrderBean>> queryJingDongHistory(Map map) {
        // queryJingDongHistory sends the same request as the other two order models in this
        // package, so any filtering has to be expressed in the caller's map.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getJingDongOrderList(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
