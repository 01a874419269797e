/*
 * Holds no network calls of its own. It only carries the repository manager into BaseModel and
 * clears its gson and application references when destroyed.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.PromotionAwardContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class PromotionAwardModel extends BaseModel implements PromotionAwardContract {
    Gson gson;
    Application application;

    public PromotionAwardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
