/*
 * Loads order records through JdOrderRecordModel and passes the data of a successful reply to
 * JingDongOrderOkAlipayView.showJingDongOrder; a refused reply produces only a toast. Each call
 * issues one request with the caller's map. The presenter holds no state besides the injected
 * fields, which onDestroy clears.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JdOrderRecordModel;
import contract.JingDongOrderOkAlipayView;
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

public class JingDongOrderOkAlipayPresenter extends BasePresenter<JdOrderRecordModel, JingDongOrderOkAlipayView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Injected constructor; model and view end up as mModel and mRootView in the base class.
     */
    @Inject
    public JingDongOrderOkAlipayPresenter(JdOrderRecordModel model, JingDongOrderOkAlipayView rootView) {
        super(model, rootView);
    }
    /**
     * Loads order records. A refused response has the server's message toasted, and errors go to
     * errorHandler.
     */
    public void loadJdOrderRecords(Map map) {
        // The map reaches the model untouched.
        mModel.loadJdOrderRecords(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JingDongOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<JingDongOrderBean> response) {
                        if (response.isSuccess()) {
                            // Just the payload is forwarded, so the view never reads the reply's
                            // status or message.
                            mRootView.showJingDongOrder(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * The base teardown runs before the four injected references are released.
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
