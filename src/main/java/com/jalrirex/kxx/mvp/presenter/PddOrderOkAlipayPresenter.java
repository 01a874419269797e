/*
 * Loads an order list for a paid-orders view. requestAlipayPaidOrders passes the caller's map
 * unchanged to fetchPddOrder and binds the stream to the view through RxUtils. On success it shows
 * the PddOrderBean, and on failure it toasts the server message. Stream errors reach errorHandler
 * through ErrorHandleSubscriber, and onDestroy drops the held references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddOrderModel;
import app.contract.PddOrderListView;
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

public class PddOrderOkAlipayPresenter extends BasePresenter<PddOrderModel, PddOrderListView> {
    /**
     * The handler given to the subscriber in requestAlipayPaidOrders; errors that end the stream
     * are handled here, not in onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PddOrderOkAlipayPresenter(PddOrderModel model, PddOrderListView rootView) {
        super(model, rootView);
    }

    public void requestAlipayPaidOrders(Map param) {
        mModel.fetchPddOrder(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PddOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PddOrderBean> baseResponse) {
                        // Only a successful response updates the view. A failure is toasted and
                        // leaves the list unchanged.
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
        // Only the fields declared here are cleared; the model and view are left to the base
        // class, which runs first.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
