/*
 * Backs withdrawal with six ShopApiService calls. Two look up the last withdrawal card log, either
 * the latest or by id; one lists bank cards by a flag; two fetch tip texts; and submitWithdrawal
 * posts the request. Only the submission builds a request body from a map, while the others pass
 * their single argument straight through. The class keeps no state between calls, so the caller
 * decides the order, such as reading cards and tips before submitting.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AliTipBean;
import com.jalrirex.kxx.mvp.model.entity.BankDataBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ExtractTipBean;
import com.jalrirex.kxx.mvp.model.entity.LastWithdrawalBean;

import app.contract.WithdrawalModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;
import java.util.Map;

public class DepositModel extends BaseModel implements WithdrawalModel {
    Gson gson;
    Application application;

    public DepositModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LastWithdrawalBean>> queryLastWithdrawal() {
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getCardLog( );
    }

    @Override
    public Observable<BaseResponse<List<BankDataBean>>> queryBankData(int flag) {
        // flag is forwarded as is; getBankCards decides what each value selects.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getBankCards( flag);
    }

    @Override
    public Observable<BaseResponse<AliTipBean>> queryAliTip(String tip) {
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getAliTip(  tip);
    }

    @Override
    public Observable<BaseResponse> submitWithdrawal(Map params) {
        // Returns a raw BaseResponse, so no typed payload comes back and the caller learns the
        // outcome from the response envelope alone.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).submitCapital( RxUtils.toRequestBody( params));
    }

    @Override
    public Observable<BaseResponse<LastWithdrawalBean>> queryLastWithdrawalById(int id) {
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getCardLogByType( id);
    }

    @Override
    public Observable<BaseResponse<ExtractTipBean>> queryExtractTip(String tip) {
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getExtractTip( tip);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
