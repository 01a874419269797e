/*
 * Presenter that joins a BaseModel2 to a BaseEmptyView with no requests of its own. It hands both
 * to BasePresenter and clears its references when destroyed.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.BaseEmptyView;
import app.contract.BaseModel2;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public class AllOrderPresenter extends BasePresenter<BaseModel2, BaseEmptyView> {
    /**
     * Each of these is set to null in onDestroy; nothing else in this class assigns or reads them.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AllOrderPresenter(BaseModel2 model, BaseEmptyView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
