/*
 * Loads the list of customer-service phone entries from the shop API with a parameterless call and
 * returns them as an Observable of a PhoneListBean list.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.PhoneListModel;
import com.jess.arms.integration.IRepositoryManager;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PhoneListBean;

import io.reactivex.Observable;

import java.util.List;

public class MyCustomerServiceActivityModel extends BaseModel implements PhoneListModel {

    Gson gson;
    Application application;

    public MyCustomerServiceActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<PhoneListBean>>> loadPhoneList() {
        // Each call returns a new Observable, and nothing is cached in this model, so every load
        // asks the server again.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getKefuList();
    }
}
