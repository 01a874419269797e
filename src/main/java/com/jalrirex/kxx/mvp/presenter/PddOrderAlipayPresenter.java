/*
 * Loads one order list for a screen. requestAlipayOrders passes the caller's map to fetchPddOrder
 * and binds the stream to the view through RxUtils. On success it hands the PddOrderBean to
 * showPddOrder. Which orders come back depends only on the map, since no keys are added here.
 * Stream errors go to errorHandler through ErrorHandleSubscriber, and onDestroy clears the held
 * references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddOrderModel2;
import app.contract.PddOrderView3;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddOrderBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PddOrderAlipayPresenter extends BasePresenter<PddOrderModel2, PddOrderView3> {
    /**
     * The handler given to the subscriber in requestAlipayOrders; network and stream errors go
     * here, so onNext only deals with responses that arrived.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PddOrderAlipayPresenter(PddOrderModel2 model, PddOrderView3 rootView) {
        super(model, rootView);
    }

    public void requestAlipayOrders(Map param) {
        mModel.fetchPddOrder(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PddOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PddOrderBean> baseResponse) {
                        // A failed response shows the server's message, leaving the list as it
                        // was.
                        if (baseResponse.isSuccess()) {
                            mRootView.showPddOrder(baseResponse.getData());
                        } else {
                            ToastUtils.showShortToast(baseResponse.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four fields declared here are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
