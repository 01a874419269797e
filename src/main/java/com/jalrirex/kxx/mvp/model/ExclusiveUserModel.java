/*
 * Serves two shop API requests to the presenter behind ExclusiveLiveModel and returns each as an
 * Observable of BaseResponse. Both methods fetch ShopApiService from the inherited repository
 * manager at call time, so they depend on the manager the constructor hands to BaseModel.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.ExclusiveLiveModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ExclusiveCommodityBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class ExclusiveUserModel extends BaseModel implements ExclusiveLiveModel {
    Gson gson;
    Application application;

    public ExclusiveUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MyLiveListBean>> fetchMyLiveList(int mCurrentPage, int mPageSize,String sendType) {
        // Page number, page size and sendType go to getMyLiveList unchanged as separate arguments,
        // with no map or request-body conversion, unlike the commodity call below.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMyLiveList(mCurrentPage, mPageSize,sendType);
    }

    @Override
    public Observable<BaseResponse<ExclusiveCommodityBean>> fetchExclusiveCommodities(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getExclusiveCommodityList(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
