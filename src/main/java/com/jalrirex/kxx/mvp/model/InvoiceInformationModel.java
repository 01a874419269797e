/*
 * Implements InvoiceInformationModel2 without making any request; the class only takes part in the
 * model lifecycle.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.InvoiceInformationModel2;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;

public class InvoiceInformationModel extends BaseModel implements InvoiceInformationModel2 {
    Gson gson;
    Application application;

    public InvoiceInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After BaseModel's teardown, the gson and application references are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
