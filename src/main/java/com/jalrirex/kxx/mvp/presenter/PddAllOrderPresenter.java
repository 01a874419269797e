/*
 * Ties a PddAllOrderModel to a BareView and has no request methods of its own. It holds the error
 * handler, application, image loader and app manager, and onDestroy clears them after the base
 * class's teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.PddAllOrderModel;
import app.contract.BareView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PddAllOrderPresenter extends BasePresenter<PddAllOrderModel, BareView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public PddAllOrderPresenter(PddAllOrderModel model, BareView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown comes first; only then are the four fields declared here dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
