/*
 * Serves the main screen through MainModel with three requests: an update check keyed by the app's
 * version name, an advertisement request and a message renewal call. None of the three checks
 * isSuccess. The first two hand the full BaseResponse to MainView, and renewMessage only signals
 * onMessageRenewed. The update check and the renewal also print the stack trace of any stream
 * error after the RxErrorHandler has seen it.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.MainModel;
import app.contract.MainView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AppUpdate;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MainPresenter extends BasePresenter<MainModel, MainView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public MainPresenter(MainModel model, MainView rootView) {
        super(model, rootView);
    }

    /**
     * Builds the request map itself, so callers pass only the version string; for example, passing
     * v gives a map with the single entry versionsNumber=v.
     */
    public void checkAppUpdate(String versionName) {
        Map updata = new HashMap();
        updata.put("versionsNumber", versionName);
        mModel.checkAppUpdate(updata)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AppUpdate>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AppUpdate> beanBaseResponse) {
                        mRootView.showAppUpdate(beanBaseResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError hands the error to errorHandler first; printStackTrace
                        // only adds a log line.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * It takes no input, and the view gets the raw response and must check success itself.
     */
    public void requestAdvertisement() {
        mModel.getAdvertisements()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GuangGaoBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GuangGaoBeans> beanBaseResponse) {
                        mRootView.showAdvertisement(beanBaseResponse);
                    }
                });
    }

    /**
     * The response body is ignored: onMessageRenewed fires for any reply that arrives, success or
     * not.
     */
    public void renewMessage(Map data) {
        mModel.renewMessage(data)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse beanBaseResponse) {
                        mRootView.onMessageRenewed();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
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
