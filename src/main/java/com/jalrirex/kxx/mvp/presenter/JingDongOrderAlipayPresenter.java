/*
 * Queries orders through JingDongOrderAlipayModel with the caller's map and passes the data of a
 * successful reply to JingDongOrderView.showJingDongOrder. The presenter keeps no state of its own
 * beyond the injected fields, which onDestroy clears after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.JingDongOrderAlipayModel;
import app.contract.JingDongOrderView;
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

public class JingDongOrderAlipayPresenter extends BasePresenter<JingDongOrderAlipayModel, JingDongOrderView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Injected constructor; the base class keeps model and view as mModel and mRootView for
     * queryJingDongOrders.
     */
    @Inject
    public JingDongOrderAlipayPresenter(JingDongOrderAlipayModel model, JingDongOrderView rootView) {
        super(model, rootView);
    }
    /**
     * Failed responses show the server's message as a toast. Transport errors go to errorHandler.
     */
    public void queryJingDongOrders(Map map) {
        // The map is passed to the model as given.
        mModel.queryJingDongOrders(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JingDongOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<JingDongOrderBean> response) {
                        if (response.isSuccess()) {
                            // Only the payload is handed on, not the response, so the view never
                            // sees the status or message of a successful reply.
                            mRootView.showJingDongOrder(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
    /**
     * Calls the base teardown before clearing the injected references.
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
