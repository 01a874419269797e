/*
 * Model for the web view contract that sends no requests; it wraps the repository manager in
 * BaseModel and clears its Gson and Application references when destroyed.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.CommonWebviewDataModel;
import com.jess.arms.integration.IRepositoryManager;

public class CommonWebviewModel extends BaseModel implements CommonWebviewDataModel {
    Gson gson;
    Application application;

    public CommonWebviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
