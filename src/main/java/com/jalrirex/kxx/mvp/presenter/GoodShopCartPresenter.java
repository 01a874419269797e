package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AccountModel4;
import app.contract.MemberView;
import com.jess.arms.mvp.BasePresenter;
import t3.b_2;
import w3.e_2;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Defines no requests of its own. It only holds the injected dependencies and releases them in
 * onDestroy after the base teardown.
 */
public class GoodShopCartPresenter extends BasePresenter<AccountModel4, MemberView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    b_2 appManager;
    @Inject
    e_2 imageLoader;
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
