/*
 * Reads stock orders for the confirm tab: loadGiftRecords posts a filter map and loadGiftDetail
 * fetches one order by id. Both build a fresh ShopApiService request from the repository manager,
 * so the two calls share no state and may run in any order.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

import app.contract.GiftModel3;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;

import java.util.Map;

/**
 * Gift records of the "to confirm" tab: the stock-order list and one stock order's detail.
 */
public class AffirmModel extends BaseModel implements GiftModel3 {
    Gson mGson;
    Application mApplication;

    public AffirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The body carries the page and the status filter the tab asks for.
     */
    @Override
    public Observable<BaseResponse<RecordBean>> loadGiftRecords(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getStockOrderList(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<GiftDetailsBean>> loadGiftDetail(String giftId) {
        // giftId goes to the service as given; a null or empty id is not checked here and reaches
        // the request unchanged.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getStockOrderDetail(giftId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
