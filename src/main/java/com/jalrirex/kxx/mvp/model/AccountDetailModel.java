package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AccountDetailBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import app.contract.AccountModel3;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;

/**
 * Account records. The screen passes (account type, filter, page, page size) to both calls; the
 * filter is the in/out type for the details and the operation type for the summary.
 */
public class AccountDetailModel extends BaseModel implements AccountModel3 {
    Gson mGson;
    Application mApplication;

    public AccountDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Records of one operation type; the in/out type stays at its default, 0.
     */
    @Override
    public Observable<BaseResponse<AccountDetailBean>> fetchAccountSummary(int crossType, int operationType, int current, int size) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getAccountDetailByOperation(crossType, operationType, current, size, 0);
    }

    @Override
    public Observable<BaseResponse<AccountDetailBean>> fetchAccountDetails(int crossType, int type, int current, int size) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getAccountDetail(crossType, type, current, size);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
