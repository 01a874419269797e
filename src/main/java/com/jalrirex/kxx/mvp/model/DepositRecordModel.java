/*
 * Loads the withdrawal history page by page, forwarding pageNumber and pageSize to
 * ShopApiService.getCapitalDetail and returning the TixianRecordBean response.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TixianRecordBean;

import app.contract.WithdrawRecordModel;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class DepositRecordModel extends BaseModel implements WithdrawRecordModel {
    Gson gson;
    Application application;

    public DepositRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<TixianRecordBean>> loadWithdrawRecords(int pageNumber, int pageSize) {
        // Paging values are passed without checks: loadWithdrawRecords(3, 15) becomes
        // getCapitalDetail(3, 15), and the endpoint decides where counting starts.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getCapitalDetail(pageNumber, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
