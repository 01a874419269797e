/*
 * Model with no network calls: it satisfies EmptyContractModel, keeps mGson and mApplication as
 * set from outside, and nulls both in onDestroy after base class cleanup.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.EmptyContractModel;
import com.jess.arms.integration.IRepositoryManager;

/**
 * <pre>
 *     desc   : 图片放大缩小
 * </pre>
 */
public class ZoomImageModel extends BaseModel implements EmptyContractModel {
    Gson mGson;
    Application mApplication;

    public ZoomImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
