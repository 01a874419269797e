/*
 * Model that defines no data calls. It passes the repository manager to BaseModel, and on destroy
 * it runs the base teardown before nulling its two references.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.NewTaoBaoOrderAllFragmentContract;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class NewTaoBaoOrderAllFragmentModel extends BaseModel implements NewTaoBaoOrderAllFragmentContract {

    Gson gson;
    Application application;

    public NewTaoBaoOrderAllFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
