/*
 * Model for the BroughtAccResult contract that makes no network calls; it only keeps the
 * repository manager passed to the base class and clears its own references on destroy.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.BroughtAccResult;
import com.jess.arms.integration.IRepositoryManager;

public class BroughtAccountResultModel extends BaseModel implements BroughtAccResult {
    Gson gson;
    Application application;

    public BroughtAccountResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
