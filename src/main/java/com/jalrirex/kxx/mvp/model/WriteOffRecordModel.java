/*
 * Fetches one page of write-off records by passing page and pageSize straight to
 * ShopApiService.getWriteOffListByMember through the inherited repository manager, returning the
 * Observable without subscribing. The held Gson and Application are not read here and are cleared
 * in onDestroy.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.WriteOffListRecordBean;

import app.contract.WriteOffRecordModel2;
import app.shop.api.ShopApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 核销记录
 * </pre>
 */
public class WriteOffRecordModel extends BaseModel implements WriteOffRecordModel2 {
    Gson mGson;
    Application mApplication;

    public WriteOffRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WriteOffListRecordBean>> queryWriteOffRecords(int page, int pageSize) {
        // No range check on page or pageSize here; whatever the caller passes reaches the service
        // call unchanged.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getWriteOffListByMember(page, pageSize);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
