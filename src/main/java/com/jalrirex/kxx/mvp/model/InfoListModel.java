/*
 * Fetches message groups as a List of InfoListBean and sends a renewMessage request, both through
 * the shop API, for the InfoListModel2 presenter.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.InfoListModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InfoListBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class InfoListModel extends BaseModel implements InfoListModel2 {
    Gson gson;
    Application application;

    public InfoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<InfoListBean>>> loadInfoList() {
        // Takes no arguments; the list request carries nothing from the caller.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMessageGroups();
    }

    @Override
    public Observable<BaseResponse> renewMessage(Map map) {
        // renewMessage reports only a raw BaseResponse, so a caller that needs the updated groups
        // has to call loadInfoList again.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).renewMessage(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
