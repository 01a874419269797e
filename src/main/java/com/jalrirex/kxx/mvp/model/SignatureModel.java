/*
 * Declares no request methods. Its only behaviour is the cleanup that clears its injected Gson and
 * Application fields.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.SignatureContract;

import javax.inject.Inject;

public class SignatureModel extends BaseModel implements SignatureContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SignatureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both injected references after the base cleanup.
        this.gson = null;
        this.application = null;
    }
}
