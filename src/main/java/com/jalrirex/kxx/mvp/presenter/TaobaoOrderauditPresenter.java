/*
 * Fetches Taobao order audit data. loadOrderAudit hands the caller's map to the model's
 * queryTaoBaoOrders, applies RxUtils.applySchedulers for the root view and subscribes with an
 * ErrorHandleSubscriber over errorHandler. On a successful BaseResponse, the TaoBaoOrderBean
 * payload goes to showTaoBaoOrder, so the view never sees the success flag or the message. Errors
 * raised by the stream itself bypass onNext and go to errorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaobaoOrderAuditModel;
import app.contract.TaobaoOrderAuditView;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaobaoOrderauditPresenter extends BasePresenter<TaobaoOrderAuditModel, TaobaoOrderAuditView> {

    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public TaobaoOrderauditPresenter(TaobaoOrderAuditModel model, TaobaoOrderAuditView rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts a new request; nothing here cancels or merges an earlier one that is still
     * in flight.
     */
    public void loadOrderAudit(Map map){
        mModel.queryTaoBaoOrders(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<TaoBaoOrderBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<TaoBaoOrderBean> response) {
                boolean isSuccess = response.isSuccess();
                // If isSuccess is false, the server's message is shown as a toast.
                if (isSuccess){
                    mRootView.showTaoBaoOrder(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The fields are cleared only after the base class teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
