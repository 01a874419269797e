/*
 * Holds no network calls of its own. It only carries the repository manager into BaseModel and
 * clears its gson and application references when destroyed.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.BlankModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class PingDuoDuoOrderAllModel extends BaseModel implements BlankModel {
    Gson gson;
    Application application;

    public PingDuoDuoOrderAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
