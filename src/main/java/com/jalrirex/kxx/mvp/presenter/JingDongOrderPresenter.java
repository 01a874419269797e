/*
 * Loads order status through JdOrderModel with the caller's map and shows the payload of a
 * successful reply via JdOrderStatusView.showJdOrderStatus, toasting the server message for any
 * other reply. Stream errors go to the injected RxErrorHandler, and onDestroy clears the injected
 * fields after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JdOrderModel;
import app.contract.JdOrderStatusView;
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

public class JingDongOrderPresenter extends BasePresenter<JdOrderModel, JdOrderStatusView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Dagger builds the presenter, and the base class stores model and view as mModel and
     * mRootView.
     */
    @Inject
    public JingDongOrderPresenter(JdOrderModel model, JdOrderStatusView rootView) {
        super(model, rootView);
    }
    /**
     * Loads orders. Only successful responses are shown; a failure's message is toasted.
     */
    public void loadJdOrders(Map map) {
        // The request map is forwarded as given, and each repeated call starts a new request.
        mModel.loadJdOrders(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JingDongOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<JingDongOrderBean> response) {
                        if (response.isSuccess()) {
                            // Only getData reaches the view; the status and message stay here.
                            mRootView.showJdOrderStatus(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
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
