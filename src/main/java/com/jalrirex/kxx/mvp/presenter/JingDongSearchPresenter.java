/*
 * Loads a list of JDClassBean through JDClassModel with no parameters and shows it via
 * JDClassView.showJDClasses when the reply succeeds, toasting the server message otherwise. Stream
 * errors go to the injected RxErrorHandler, and onDestroy clears the injected fields after the
 * base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JDClassModel;
import app.contract.JDClassView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JDClassBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class JingDongSearchPresenter extends BasePresenter<JDClassModel, JDClassView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;


    /**
     * Dagger supplies model and view, and the base class keeps them as mModel and mRootView.
     */
    @Inject
    public JingDongSearchPresenter(JDClassModel model, JDClassView rootView) {
        super(model, rootView);
    }

    /**
     * It takes no input, so each call repeats the same request.
     */
    public void loadJDClasses() {
        mModel.loadJDClasses()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<JDClassBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<JDClassBean>> response) {
                    if (response.isSuccess()){
                        // The list from getData is passed on as is, with no null or empty check.
                        mRootView.showJDClasses(response.getData());
                    }else {
                        ToastUtils.showShortToast(response.getMesg());
                    }
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
