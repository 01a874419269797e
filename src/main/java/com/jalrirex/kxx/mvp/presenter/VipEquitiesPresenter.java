/*
 * Pairs a VipEquitiesModel2 with a VipEquitiesView and issues no requests. Only onDestroy does
 * work, running the base teardown and then nulling its four framework references.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.VipEquitiesModel2;
import app.contract.VipEquitiesView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VipEquitiesPresenter extends BasePresenter<VipEquitiesModel2, VipEquitiesView> {

    /**
     * Never read in this class; onDestroy is the only place that touches them.
     */
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public VipEquitiesPresenter(VipEquitiesModel2 model, VipEquitiesView rootView) {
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
