/*
 * Loads an order list for a cancelled-orders view. requestCancelledOrders forwards its map to
 * fetchPddOrderBean and binds the stream to the view through RxUtils. A successful response passes
 * its PddOrderBean to showPddOrder, and a failed one has its message toasted. Stream errors are
 * sent to errorHandler by ErrorHandleSubscriber, and onDestroy clears the held references after
 * the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddOrderCancelModel2;
import app.contract.PddOrderView;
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
 * Loads orders through fetchPddOrderBean. The order set returned is decided by param, not by this
 * class.
 */
public class PddOrderCancelPresenter extends BasePresenter<PddOrderCancelModel2, PddOrderView> {
    /**
     * The handler given to the subscriber in requestCancelledOrders; network and stream errors go
     * here instead of to onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PddOrderCancelPresenter(PddOrderCancelModel2 model, PddOrderView rootView) {
        super(model, rootView);
    }

    public void requestCancelledOrders(Map param) {
        mModel.fetchPddOrderBean(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PddOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PddOrderBean> baseResponse) {
                        // A failed response toasts its message; the view keeps its previous
                        // list.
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
        // Base teardown first; then the four fields declared here are dropped so the presenter no
        // longer holds them.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
