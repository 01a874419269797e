package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Makes no requests of its own. Typed on Object, it only takes part in the lifecycle.
 */
public class CustomerServiceChatPresenter extends BasePresenter {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager dataCache;

    /**
     * The base teardown runs first, and then the helper references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataCache = null;
        this.cacheManager = null;
        this.application = null;
    }

    /**
     * The chat screen asks here for its service contact. No request for it is declared anywhere in
     * the tree, so nothing is sent yet and the screen's getServiceUuidSuccess is not reached.
     */
    public void getServiceUuid(java.util.Map<String, String> map) {
    }
}
