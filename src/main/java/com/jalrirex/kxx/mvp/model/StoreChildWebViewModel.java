/*
 * Holds injected Gson and Application references and clears them on destroy; it makes no requests.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class StoreChildWebViewModel extends BaseModel {
    @Inject
    protected StoreChildWebViewModel() {
        // Hands the base class null instead of a repository manager.
        super(null);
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
