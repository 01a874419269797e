/*
 * Presenter for a CouponView screen over SettingsModel that makes no requests of its own. It only
 * holds four injected references and clears them after the base cleanup in onDestroy.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.CouponView;
import app.contract.SettingsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WriteOffCommitPagePresenter extends BasePresenter<SettingsModel, CouponView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WriteOffCommitPagePresenter(SettingsModel model, CouponView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first so the base cleanup finishes before these references are
        // dropped.
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }


}
