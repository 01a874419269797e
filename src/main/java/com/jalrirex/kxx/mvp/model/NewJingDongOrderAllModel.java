/*
 * Model with no requests of its own: it only hands the repository manager to the base constructor
 * and, on destroy, runs the base cleanup before clearing its two fields.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.NewJingDongOrderAllContract;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class NewJingDongOrderAllModel extends BaseModel implements NewJingDongOrderAllContract {

    Gson gson;
    Application application;


    public NewJingDongOrderAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
