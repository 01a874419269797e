/*
 * Fetches the advert list. loadAdvertising calls queryAdverts with no arguments and hands every
 * emitted response to showAdverts without checking success. Its subscriber overrides onError so
 * that errors still reach errorHandler and are also printed.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AdvertModel2;
import app.contract.AdvertView2;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;

import com.jess.arms.http.imageloader.ImageLoader;
import io.reactivex.annotations.NonNull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

//广告栏
public class AdvertisingPresenter extends BasePresenter<AdvertModel2, AdvertView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AdvertisingPresenter(AdvertModel2 model, AdvertView2 rootView) {
        super(model, rootView);
    }

    /**
     * Any response, successful or not, goes straight to showAdverts; the view must check its
     * status.
     */
    public void loadAdvertising(){
        mModel.queryAdverts()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GuangGaoBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GuangGaoBeans> value) {
                        mRootView.showAdverts(value);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError keeps the errorHandler routing. The printStackTrace after
                        // it only adds a log of the same throwable.
                        super.onError(t);
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the held references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
