/*
 * Binds a JingDongAllOrderContract model to a JingDongAllOrderView for the base presenter without
 * sending requests of its own; onDestroy runs the base teardown first and then nulls the four
 * framework references it holds.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import contract.JingDongAllOrderView;
import app.contract.JingDongAllOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 京东全部订单列表
 */
public class JingDongAllOrderPresenter extends BasePresenter<JingDongAllOrderContract, JingDongAllOrderView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public JingDongAllOrderPresenter(JingDongAllOrderContract model, JingDongAllOrderView rootView) {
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
