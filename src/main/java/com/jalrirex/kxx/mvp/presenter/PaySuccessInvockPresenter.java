/*
 * Loads an exemption order for a pay-success screen. requestExemptionOrder sends the caller's map
 * to the model, binds the stream to the view through RxUtils, and shows the data only when the
 * response reports success. Stream errors go to errorHandler through ErrorHandleSubscriber, and
 * onDestroy clears the held references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ExemptionOrderModel;
import app.contract.ExemptionOrderView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ExemptionOrderBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PaySuccessInvockPresenter extends BasePresenter<ExemptionOrderModel, ExemptionOrderView> {
    /**
     * Passed to the subscriber in requestExemptionOrder, which sends stream errors here instead of
     * to onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PaySuccessInvockPresenter(ExemptionOrderModel model, ExemptionOrderView rootView) {
        super(model, rootView);
    }

    public void requestExemptionOrder(Map param) {
        mModel.loadExemptionOrder(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExemptionOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExemptionOrderBean> response) {
                        // A failed response is dropped silently, with no toast and no view call,
                        // so the screen keeps whatever it showed before.
                        if (response.isSuccess()) {
                            mRootView.showExemptionOrder(response.getData());
                        }
                    }
                });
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
