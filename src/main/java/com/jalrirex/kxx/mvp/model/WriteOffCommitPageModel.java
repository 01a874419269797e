/*
 * Model with no requests of its own: it only holds mGson and mApplication, set from outside, and
 * drops both in onDestroy after the base class cleanup runs.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.SettingsModel;
import com.jess.arms.integration.IRepositoryManager;

/**
 * <pre>
 *     desc   : 核销确认页面
 * </pre>
 */
public class WriteOffCommitPageModel extends BaseModel implements SettingsModel {
    Gson mGson;
    Application mApplication;

    public WriteOffCommitPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
