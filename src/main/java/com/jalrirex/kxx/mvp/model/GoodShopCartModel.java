/*
 * Satisfies AccountModel4 without any network call; its only behavior is the lifecycle teardown.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.AccountModel4;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;

public class GoodShopCartModel extends BaseModel implements AccountModel4 {
    Gson gson;
    Application application;

    public GoodShopCartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs first, then the gson and application references are set to
        // null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
