/*
 * Loads an order list for an audit view. requestAuditOrders forwards its map to fetchPddOrder,
 * binds the stream to the view through RxUtils, and passes a successful PddOrderBean to
 * showPddOrder. Which orders come back is decided by the map alone, since no keys are added here.
 * Stream errors reach errorHandler through ErrorHandleSubscriber, and onDestroy clears the held
 * references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddOrderQueryModel;
import app.contract.PddOrderView2;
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

public class PddOrderauditPresenter extends BasePresenter<PddOrderQueryModel, PddOrderView2> {
    /**
     * The handler given to the subscriber in requestAuditOrders; network and stream errors go here
     * and never reach onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PddOrderauditPresenter(PddOrderQueryModel model, PddOrderView2 rootView) {
        super(model, rootView);
    }

    public void requestAuditOrders(Map param) {
        mModel.fetchPddOrder(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PddOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PddOrderBean> baseResponse) {
                        // A failed response toasts the server's message, with no view call.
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
