/*
 * Loads the shipping address list and deletes one address by id. Neither call builds a request
 * body, and both return the ShopApiService Observable unchanged. loadDataList is declared after
 * onDestroy but is an ordinary request method.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.DataBeans;

import app.contract.DataListModel;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ShoppingAddressModel extends BaseModel implements DataListModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ShoppingAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> deleteAddress(String id) {
        // The id string goes to the service as is. Null or blank ids are not checked here.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).deleteAddress(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<DataBeans>>> loadDataList() {
        // Takes no arguments and returns the whole list in one reply, with no paging.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getAddressList();
    }
}
