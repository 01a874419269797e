/*
 * Feeds an all-orders view. requestAllOrders forwards its map to fetchPddOrderBean and binds the
 * stream to the view through RxUtils; a successful response passes its PddOrderBean to showOrders,
 * and a failed one is toasted instead. Stream errors are routed to errorHandler by
 * ErrorHandleSubscriber, so onNext handles only responses that arrived. onDestroy runs the base
 * teardown, then clears the four references.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddOrderAllModel2;
import app.contract.PddOrderAllView;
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

/**
 * Loads orders through fetchPddOrderBean. The filter and page are whatever the caller puts in map.
 */
public class PddOrderAllPresenter extends BasePresenter<PddOrderAllModel2, PddOrderAllView> {
    /**
     * The handler given to the subscriber in requestAllOrders; errors that end the stream go here
     * and never reach onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PddOrderAllPresenter(PddOrderAllModel2 model, PddOrderAllView rootView) {
        super(model, rootView);
    }

    public void requestAllOrders(Map map) {
        mModel.fetchPddOrderBean(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PddOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PddOrderBean> baseResponse) {
                        // Only successful data reaches showOrders. A failure toasts its message and
                        // no view call.
                        if (baseResponse.isSuccess()) {
                            mRootView.showOrders(baseResponse.getData());
                        } else {
                            ToastUtils.showShortToast(baseResponse.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Teardown of the model and view is left to the base class; only the fields declared here
        // are cleared afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
