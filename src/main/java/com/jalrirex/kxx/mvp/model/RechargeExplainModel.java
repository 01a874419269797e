/*
 * Holds no network calls of its own. It only carries the repository manager into BaseModel and
 * clears its gson and application references when destroyed.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.RechargeExplainModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class RechargeExplainModel extends BaseModel implements RechargeExplainModel2 {
    Gson gson;
    Application application;

    public RechargeExplainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
