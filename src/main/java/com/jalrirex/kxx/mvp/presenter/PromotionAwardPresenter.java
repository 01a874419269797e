/*
 * Presenter binding PromotionAwardContract as its model to PromotionAwardView; it sends no
 * requests, and beyond the BasePresenter constructor its only behaviour is clearing its
 * collaborator fields on destroy.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PromotionAwardContract;
import contract.PromotionAwardView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PromotionAwardPresenter extends BasePresenter<PromotionAwardContract, PromotionAwardView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public PromotionAwardPresenter(PromotionAwardContract model, PromotionAwardView rootView) {
        super(model, rootView);
    }

    /**
     * BasePresenter's teardown runs first; the four fields are nulled after it.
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
