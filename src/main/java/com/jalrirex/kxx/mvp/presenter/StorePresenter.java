/*
 * Loads one store's page data through StorePageModel2 and shows it on a StorePageView. The stream
 * is bound to the view through RxUtils.bindToLifecycle, and stream errors go to the
 * RxErrorHandler, so onNext only has to choose between showing the page and reporting a server
 * refusal. onDestroy clears the framework fields after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.StorePageModel2;
import app.contract.StorePageView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StorePresenter extends BasePresenter<StorePageModel2, StorePageView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public StorePresenter(StorePageModel2 model, StorePageView rootView) {
        super(model, rootView);
    }

    /**
     * map is passed to the model unchanged, so the caller builds the full request, such as the
     * store identifier.
     */
    public void loadStorePage(Map map) {
        mModel.loadStorePage(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StorePageData>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StorePageData> bean) {
                        // Failure is reported through showStoreError with the server message
                        // rather than a toast, so the view decides how to show it.
                        if (bean.isSuccess())
                            mRootView.showStorePage(bean.getData());
                        else
                            mRootView.showStoreError(bean.getMesg());
                    }
                });
    }

    /**
     * Calls the base teardown, then nulls the references.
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
