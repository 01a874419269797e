/*
 * Drives a store home page: loading the store's page data, and following or unfollowing the store.
 * Each action is one model call whose result goes to a StoreHomeView callback. Every stream is
 * bound to the view through RxUtils.bindToLifecycle, and stream errors go to the RxErrorHandler
 * via ErrorHandleSubscriber. Failed responses take different paths per action: the page load
 * reports to showStoreError, and unfollowing shows a toast.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.StorePageModel;
import app.contract.StoreHomeView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StopPresenter extends BasePresenter<StorePageModel, StoreHomeView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public StopPresenter(StorePageModel model, StoreHomeView rootView) {
        super(model, rootView);
    }

    public void loadStorePage(Map map){
        mModel.getShopInfo(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StorePageData>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StorePageData> bean) {
                        // The failure message goes to showStoreError, so the view can show its
                        // own error state instead of a toast.
                        if (bean.isSuccess())
                            mRootView.showStorePage(bean.getData());
                        else
                            mRootView.showStoreError(bean.getMesg());
                    }
                });
    }
    /**
     * The view receives only the message text of each response that reaches onNext, not the data
     * or the success flag.
     */
    public void addStoreCollect(Map map){
        mModel.addStoreCollect(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                            mRootView.onStoreFollowed(bean.getMesg());
                    }
                });
    }

    /**
     * A successful unfollow passes the server message to the view. Any other reply shows that
     * message as a toast and leaves the followed state as it is.
     */
    public void cancelCollect(Map map){
        mModel.cancelCollect(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        if (bean.isSuccess())
                            mRootView.onStoreUnfollowed(bean.getMesg());
                        else
                            ToastUtils.showShortToast(bean.getMesg());
                    }
                });
    }

    /**
     * The base teardown runs before the injected references are nulled.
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
