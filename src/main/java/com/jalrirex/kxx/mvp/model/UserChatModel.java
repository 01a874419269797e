package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Built with a null ApiService. Nothing in this class issues a request.
 */
public class UserChatModel extends BaseModel {
    @Inject
    protected UserChatModel() {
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
