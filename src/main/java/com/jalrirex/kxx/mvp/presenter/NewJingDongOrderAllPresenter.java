/*
 * Binds a model and view into BasePresenter and holds the injected helpers. It defines no request
 * methods, so its only behaviour is construction and the cleanup in onDestroy.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.NewJingDongOrderAllModel;
import contract.NewJingDongOrderAllView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NewJingDongOrderAllPresenter extends BasePresenter<NewJingDongOrderAllModel, NewJingDongOrderAllView> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    /**
     * Hands the model and view to BasePresenter, which keeps them as mModel and mRootView.
     */
    public NewJingDongOrderAllPresenter(NewJingDongOrderAllModel NewJingDongOrderAllModel, NewJingDongOrderAllView NewJingDongOrderAllView) {
        super(NewJingDongOrderAllModel, NewJingDongOrderAllView);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
