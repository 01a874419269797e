/*
 * Fetches a classification list for a screen. loadClassify calls the model, composes the stream
 * with RxUtils.bindToLifecycle on the view, and passes the response on. Errors raised by the
 * stream go to the injected RxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ClassifyModel;
import app.contract.ClassifyView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyCollectActivityPresenter extends BasePresenter<ClassifyModel, ClassifyView> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    public MyCollectActivityPresenter(ClassifyModel ClassifyModel, ClassifyView ClassifyView) {
        super(ClassifyModel, ClassifyView);
    }

    /**
     * Takes no parameters, so the model alone decides what is fetched.
     */
    public void loadClassify() {
        mModel.loadClassify()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassIfyBeans>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClassIfyBeans>> response) {
                        // The full response, success flag included, reaches showClassify with no
                        // check here, so the view must deal with unsuccessful responses.
                        mRootView.showClassify(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
