/*
 * Presenter that ties BlankModel to BlankView2 without issuing any request; apart from handing
 * both to BasePresenter, its only behaviour is lifecycle teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.BlankModel;
import app.contract.BlankView2;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PingDuoDuoOrderAllPresenter extends BasePresenter<BlankModel, BlankView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public PingDuoDuoOrderAllPresenter(BlankModel model, BlankView2 rootView) {
        super(model, rootView);
    }

    /**
     * Lets BasePresenter tear down first, then nulls the four collaborator fields so the presenter
     * holds none of them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
