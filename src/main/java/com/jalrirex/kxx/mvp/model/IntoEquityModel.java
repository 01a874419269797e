/*
 * Fetches one contract page from the shop API for the ContractPageModel presenter and returns a
 * ContractPageBean inside a BaseResponse Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.ContractPageModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ContractPageBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class IntoEquityModel extends BaseModel implements ContractPageModel {
    Gson gson;
    Application application;

    public IntoEquityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ContractPageBean>> fetchContractPage(Map map) {
        // The request fields come entirely from the caller's map; the model adds none, so any key
        // the server needs must be put in by the presenter.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getContractPage(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
