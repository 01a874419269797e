/*
 * Wallet-contract model with no request methods: it only holds the Gson and Application fields and
 * drops them in onDestroy.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.WalletModel;

/**
 * Model of the phrase page; the page makes no request, so only Gson and Application are held.
 */
public class AddPhraseModel extends BaseModel implements WalletModel {
    Gson mGson;
    Application mApplication;

    public AddPhraseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's teardown first, then nulls both fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
