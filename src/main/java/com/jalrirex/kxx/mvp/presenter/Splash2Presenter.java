/*
 * Fetches the splash advertisement from AdvertModel and shows it on AdvertView. The stream is
 * bound with RxUtils.bindToLifecycle and subscribed with an ErrorHandleSubscriber built on
 * rxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;

import app.contract.AdvertModel;
import app.contract.AdvertView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class Splash2Presenter extends BasePresenter<AdvertModel, AdvertView> {
    RxErrorHandler rxErrorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;
    public Splash2Presenter(AdvertModel model, AdvertView rootView) {
        super(model, rootView);
    }

    /**
     * The whole response goes to showAdvert with no isSuccess check, so the view must handle a
     * failed response itself.
     */
    public void getAdvertisement(){
        mModel.fetchAdvert()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GuangGaoBeans>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GuangGaoBeans> guangGaoBeansBaseResponse) {
                        mRootView.showAdvert(guangGaoBeansBaseResponse);
                    }
                    // super.onError hands the error to rxErrorHandler first, and then the stack
                    // trace is printed as well. showAdvert is not called when the stream errors,
                    // so the view gets no callback for a failed fetch.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                    }
                });
    }
    /**
     * The base cleanup runs first, then the four fields are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
