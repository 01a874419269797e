package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import java.util.Map;

/**
 * Both type parameters are Object, so there is no typed model or view. Only the lifecycle cleanup
 * below does anything.
 */
public class UserChatPresenter extends BasePresenter<com.jess.arms.mvp.IModel, com.jess.arms.mvp.IView> {

    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    /**
     * Called by UserChatActivity when it has no service peer yet. The tree declares no endpoint that
     * starts a service session (chat runs over the IM SDK), so nothing is requested and the view's
     * onLaunchServiceLoaded is not called.
     */
    public void requestLaunchService(Map params) {
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the helper references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
