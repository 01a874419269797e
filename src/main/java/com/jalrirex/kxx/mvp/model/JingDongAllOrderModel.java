/*
 * Implements JingDongAllOrderContract with no request methods; only construction and teardown are
 * defined.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.JingDongAllOrderContract;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;

public class JingDongAllOrderModel extends BaseModel implements JingDongAllOrderContract {
    Gson gson;
    Application application;

    public JingDongAllOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Teardown runs the parent first, then sets the two local fields to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
