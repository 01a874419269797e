package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

/**
 * Model built without a repository, so it has no service to fetch through.
 */
public class Class_Model extends BaseModel  {
    Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Protected: only subclasses or same-package code can create it.
     */
    protected Class_Model() {
        super(null);
    }


}
