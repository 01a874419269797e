/*
 * Wires a SignatureContract model and a SignatureView through the base class but issues no
 * requests of its own. Its only work is clearing its four fields in onDestroy after the base
 * cleanup has run.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.SignatureContract;
import contract.SignatureView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SignaturePresenter extends BasePresenter<SignatureContract,SignatureView> {

    RxErrorHandler rxErrorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public SignaturePresenter(SignatureContract model, SignatureView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
