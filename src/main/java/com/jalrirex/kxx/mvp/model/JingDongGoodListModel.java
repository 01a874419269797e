/*
 * Runs a product search for the JingDongSearchModel2 presenter through searchJingDongGoods on the
 * shop API and returns a JingDongSearchResultBean.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.JingDongSearchModel2;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongSearchResultBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class JingDongGoodListModel extends BaseModel implements JingDongSearchModel2 {
    Gson gson;
    Application application;

    public JingDongGoodListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<JingDongSearchResultBean>> searchJingDong(Map map) {
        // All search inputs travel in the caller's map; nothing is added or checked here, so an
        // empty or null map reaches RxUtils.toRequestBody unchanged.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).searchJingDongGoods(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
