/*
 * Holds an InviteFriendContract model and an InviteFriendView for the base presenter and sends no
 * requests of its own; its only behaviour is onDestroy, which runs the base teardown and then
 * nulls the four framework references.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.InviteFriendContract;
import app.contract.InviteFriendView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InviteFriendPresenter extends BasePresenter<InviteFriendContract, InviteFriendView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public InviteFriendPresenter(InviteFriendContract model, InviteFriendView rootView) {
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
