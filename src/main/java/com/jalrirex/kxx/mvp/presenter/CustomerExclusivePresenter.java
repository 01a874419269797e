/*
 * Holds four references and clears them in onDestroy after the base teardown, with no requests of
 * its own. It has no explicit constructor and extends the raw BasePresenter type.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public class CustomerExclusivePresenter extends BasePresenter {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager dataCache;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataCache = null;
        this.cacheManager = null;
        this.application = null;
    }
}
