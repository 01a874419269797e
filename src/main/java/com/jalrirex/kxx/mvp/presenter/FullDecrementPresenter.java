/*
 * Loads a classification list for a ClassifyListView, using a caller-supplied parameter map and
 * the FullDecrementModel2 model. Unlike the other loaders in this package, the subscriber passes
 * the whole response to the view without checking its success flag, so showClassifies receives
 * failed responses too and must inspect them itself. Stream errors are handled by the injected
 * RxErrorHandler. onDestroy clears the injected references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ClassifyListView;
import app.contract.FullDecrementModel2;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FullDecrementPresenter extends BasePresenter<FullDecrementModel2, ClassifyListView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager imageLoader;
    @Inject
    Application application;

    @Inject
    public FullDecrementPresenter(FullDecrementModel2 model, ClassifyListView view) {
        super(model, view);
    }

    public void loadClassify(Map map) {
        mModel.getClassifyList(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassIfyBeans>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<ClassIfyBeans>> classIfyBeans) {
                mRootView.showClassifies(classIfyBeans);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

}
