/*
 * Presenter that links an ApplocationRecordContract to an ApplocationRecordView and issues no
 * requests. It only passes both to BasePresenter and drops its held references on destroy.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ApplocationRecordContract;
import app.contract.ApplocationRecordView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public class ApplocationRecordPresenter extends BasePresenter<ApplocationRecordContract, ApplocationRecordView> {
    /**
     * These references are only assigned in onDestroy, where each is set to null.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ApplocationRecordPresenter(ApplocationRecordContract model, ApplocationRecordView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs before this class clears its fields.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
