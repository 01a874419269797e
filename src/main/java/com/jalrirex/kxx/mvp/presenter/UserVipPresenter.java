/*
 * Binds a UserVipContract as the model to a UserVipView and has no request methods. onDestroy runs
 * the base teardown and then nulls the four framework fields.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import contract.UserVipContract;
import contract.UserVipView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UserVipPresenter extends BasePresenter<UserVipContract, UserVipView> {

    /**
     * No method here uses these fields apart from the clearing in onDestroy.
     */
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public UserVipPresenter(UserVipContract model, UserVipView rootView) {
        super(model, rootView);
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
