/*
 * Handles a login-code request and a safety-password change through LoginModel2, reporting the
 * change's outcome to GenericResultView. Both requests take a caller-built map, are composed with
 * RxUtils.bindToLifecycle(mRootView) and route stream errors to errorHandler through
 * ErrorHandleSubscriber.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GenericResultView;
import app.contract.LoginModel2;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.LoginCode;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SafePassPresenter extends BasePresenter<LoginModel2, GenericResultView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public SafePassPresenter(LoginModel2 model, GenericResultView rootView) {
        super(model, rootView);
    }

    /**
     * Here the model's stream emits LoginCode itself rather than a BaseResponse wrapper, so there
     * is no isSuccess flag on the result.
     */
    public void requestLoginCode(Map<String, Object> map) {
        mModel.requestLoginCode(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginCode>(errorHandler) {
                    @Override
                    public void onNext(LoginCode response) {

                    }
                });
    }

    public void updateSafePass(Map<String, Object> map) {
        mModel.changePassword(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Passes the raw BaseResponse to showResult without checking isSuccess, so
                        // the view receives both successful and unsuccessful outcomes and must
                        // read the flag itself.
                        mRootView.showResult(response);
                    }
                });
    }

    /**
     * Clears the collaborator fields after BasePresenter's teardown.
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
