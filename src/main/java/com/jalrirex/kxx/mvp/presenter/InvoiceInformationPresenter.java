/*
 * Holds an InvoiceInformationModel2 model and a StatusView for the base presenter and sends no
 * requests itself; onDestroy runs the base teardown and then sets the four framework references to
 * null.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.InvoiceInformationModel2;
import app.contract.StatusView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InvoiceInformationPresenter extends BasePresenter<InvoiceInformationModel2, StatusView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public InvoiceInformationPresenter(InvoiceInformationModel2 model, StatusView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
