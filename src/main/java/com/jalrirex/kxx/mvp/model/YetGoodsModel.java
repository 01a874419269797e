/*
 * Serves gift data: queryGiftDetails looks up one stock order by its number string, and
 * queryGiftRecords converts a map to a request body with RxUtils and fetches the stock order list.
 * Both obtain ShopApiService from the repository manager and return the Observable without
 * subscribing. mGson and mApplication are not read here; onDestroy clears them.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

import app.contract.GiftModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 我的礼品
 * </pre>
 */
public class YetGoodsModel extends BaseModel implements GiftModel2 {
    Gson mGson;
    Application mApplication;

    public YetGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<GiftDetailsBean>> queryGiftDetails(String number) {
        // The number string goes to getStockOrderDetail as is; no null or empty check happens in
        // this method.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getStockOrderDetail(number);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<RecordBean>> queryGiftRecords(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getStockOrderList(RxUtils.toRequestBody(map));
    }
}
