/*
 * Holds an AccountModel4 and a MemberView but defines no requests of its own. It only receives the
 * injected model, view and shared objects, and in onDestroy it clears those injected references
 * after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AccountModel4;
import app.contract.MemberView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GoodShopCartPresenter extends BasePresenter<AccountModel4, MemberView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager imageLoader;
    @Inject
    Application application;

    @Inject
    public GoodShopCartPresenter(AccountModel4 model, MemberView view) {
        super(model, view);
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
