/*
 * Presenter pairing RechargeExplainModel2 with NoticeView that issues no requests; besides passing
 * both to BasePresenter it only clears its collaborator fields when destroyed.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.NoticeView;
import app.contract.RechargeExplainModel2;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RechargeExplainPresenter extends BasePresenter<RechargeExplainModel2, NoticeView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public RechargeExplainPresenter(RechargeExplainModel2 model, NoticeView rootView) {
        super(model, rootView);
    }

    /**
     * Nulls errorHandler, appManager, imageLoader and application after BasePresenter's own
     * teardown has run.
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
