/*
 * Presenter that ties an AboutUsModel2 to an AboutUsView but makes no requests of its own. It only
 * hands both to BasePresenter and lets go of its held references when the screen is destroyed.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AboutUsModel2;
import app.contract.AboutUsView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

//关于我们
public class AboutUsPresenter extends BasePresenter<AboutUsModel2, AboutUsView> {
    /**
     * errorHandler, appManager, imageLoader and application are only ever set to null in this
     * class, in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AboutUsPresenter(AboutUsModel2 model, AboutUsView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs before this presenter clears its own references.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
