/*
 * Holds no request logic. It binds a PlaceholderModel to a SimpleView through the base presenter,
 * and on destroy it only clears its four framework references after super.onDestroy() has run.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PlaceholderModel;
import app.contract.SimpleView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TwoLevelWebviewPresenter extends BasePresenter<PlaceholderModel, SimpleView> {

    /**
     * These fields are never read in this class; onDestroy only resets them.
     */
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public TwoLevelWebviewPresenter(PlaceholderModel model, SimpleView rootView) {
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
