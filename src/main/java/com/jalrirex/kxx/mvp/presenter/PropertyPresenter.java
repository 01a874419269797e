/*
 * Fetches the account summary from AccountModel5 and hands it to AccountView2, with the request
 * composed through RxUtils.applySchedulers(mRootView) and stream errors routed by the
 * ErrorHandleSubscriber to errorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AccountModel5;
import app.contract.AccountView2;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AccountBeans;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PropertyPresenter extends BasePresenter<AccountModel5, AccountView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public PropertyPresenter(AccountModel5 model, AccountView2 rootView) {
        super(model, rootView);
    }

    /**
     * Takes no arguments; each call issues a fresh fetchAccount request, and overlapping calls
     * each deliver their own result to the view.
     */
    public void getAccountInfo() {
        mModel.fetchAccount()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountBeans> response) {
                        // On success the whole BaseResponse, not just its data, goes to
                        // showAccount; an unsuccessful response is dropped silently.
                        if (response.isSuccess()) {
                            mRootView.showAccount(response);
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
