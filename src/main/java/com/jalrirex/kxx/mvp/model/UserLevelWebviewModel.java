/*
 * Satisfies UserLevelWebviewContract without any request methods. It only keeps injected Gson and
 * Application, which onDestroy sets to null after the base teardown.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import contract.UserLevelWebviewContract;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class UserLevelWebviewModel extends BaseModel implements UserLevelWebviewContract {
    /**
     * Dagger-built; field injection follows this constructor.
     */
    @Inject
    public UserLevelWebviewModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
