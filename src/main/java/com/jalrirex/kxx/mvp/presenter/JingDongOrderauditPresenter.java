/*
 * Loads order data through JingDongOrderauditModel and shows the payload of a successful reply via
 * JingDongOrderAuditView.showOrderDetail; any other reply only toasts its server message. The
 * caller builds the request map. The presenter keeps no state beyond the injected fields, which
 * onDestroy clears.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.JingDongOrderauditModel;
import contract.JingDongOrderAuditView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class JingDongOrderauditPresenter extends BasePresenter<JingDongOrderauditModel, JingDongOrderAuditView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Injected constructor; model and view become mModel and mRootView in the base class.
     */
    @Inject
    public JingDongOrderauditPresenter(JingDongOrderauditModel model, JingDongOrderAuditView rootView) {
        super(model, rootView);
    }
    /**
     * Loads the order. A response with isSuccess false shows the server's message as a toast.
     */
    public void loadJingDongOrder(Map map) {
        // The map is sent to the model untouched; this presenter adds no keys.
        mModel.loadJingDongOrder(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JingDongOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<JingDongOrderBean> response) {
                        if (response.isSuccess()) {
                            // Just the payload is handed on, not the BaseResponse.
                            mRootView.showOrderDetail(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
    /**
     * The base teardown runs first, then the four injected references are released.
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
