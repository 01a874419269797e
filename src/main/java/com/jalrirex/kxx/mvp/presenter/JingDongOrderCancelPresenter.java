/*
 * Fetches order history through JingDongOrderHistoryModel with a caller-built map and shows the
 * payload of a successful reply via JdOrderView.showJdOrder. Each call makes one request, and
 * nothing is cached here, so every call reloads. Errors from the stream are handled by the
 * injected RxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JingDongOrderHistoryModel;
import app.contract.JdOrderView;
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

public class JingDongOrderCancelPresenter extends BasePresenter<JingDongOrderHistoryModel, JdOrderView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Dagger supplies model and view, and the base constructor stores them as mModel and
     * mRootView.
     */
    @Inject
    public JingDongOrderCancelPresenter(JingDongOrderHistoryModel model, JdOrderView rootView) {
        super(model, rootView);
    }
    /**
     * Only a successful response reaches the view; a failure's message is toasted.
     */
    public void queryJingDongHistory(Map map) {
        // The map reaches the model untouched; this presenter adds no keys.
        mModel.queryJingDongHistory(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JingDongOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<JingDongOrderBean> response) {
                        if (response.isSuccess()) {
                                // The view gets only getData, without the status or message.
                                mRootView.showJdOrder(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
    /**
     * The base teardown runs first, then the injected fields are set to null.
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
