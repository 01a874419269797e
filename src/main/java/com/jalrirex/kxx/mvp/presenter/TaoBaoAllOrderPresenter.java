/*
 * Holds the Taobao all-orders view and its model without any requests of its own. Its only
 * behavior is to release its framework references in onDestroy, after the base presenter's
 * teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.SimpleModel2;
import app.contract.TaoBaoAllOrderView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TaoBaoAllOrderPresenter extends BasePresenter<SimpleModel2, TaoBaoAllOrderView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TaoBaoAllOrderPresenter(SimpleModel2 model, TaoBaoAllOrderView rootView) {
        super(model, rootView);
    }

    /**
     * Nulls the four references once super.onDestroy has run.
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
