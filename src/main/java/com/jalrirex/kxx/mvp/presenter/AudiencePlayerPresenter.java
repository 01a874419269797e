/*
 * Presenter for an audience player with no model, view or requests of its own. It declares no
 * constructor, so it is built through BasePresenter's no-argument constructor.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

//听众播放
public class AudiencePlayerPresenter extends BasePresenter<IModel, IView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    @Override
    public void onDestroy() {
        // Base teardown runs before the held references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
