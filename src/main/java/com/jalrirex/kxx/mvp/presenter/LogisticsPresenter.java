/*
 * Looks up logistics for one express number through LogisticsModel and shows the payload of a
 * successful reply via LogisticsView.showLogistics, toasting the server message otherwise. The
 * caller passes only the express-number string. Stream errors go to the injected RxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.LogisticsModel;
import app.contract.LogisticsView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.LogisticsBeans;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LogisticsPresenter extends BasePresenter<LogisticsModel, LogisticsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Dagger supplies model and view, and the base class stores them as mModel and mRootView.
     */
    @Inject
    public LogisticsPresenter(LogisticsModel model, LogisticsView view) {
        super(model, view);
    }

    /**
     * expressNo is forwarded unchanged; no blank check is made here.
     */
    public void fetchLogistics(String expressNo) {
        mModel.fetchLogistics(expressNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LogisticsBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LogisticsBeans> response) {
                        if (response.isSuccess()) {
                            // Only getData reaches the view.
                            mRootView.showLogistics(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }

                    }
                });
    }

    /**
     * The base teardown runs first, then the injected fields are nulled.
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
