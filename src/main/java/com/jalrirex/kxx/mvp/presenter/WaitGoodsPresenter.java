/*
 * Loads gift data for a GiftView screen through GiftModel. requestGiftDetails fetches details for
 * one order number, and requestRecords fetches records for a query map. Each stream is composed
 * with RxUtils.bindToLifecycle on the view. Results reach the view from onNext, while stream
 * errors are routed to errorHandler through ErrorHandleSubscriber. onDestroy runs the base
 * cleanup, then drops the four injected references.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

import java.util.Map;

import app.contract.GiftModel;
import app.contract.GiftView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 待收货
 */
public class WaitGoodsPresenter extends BasePresenter<GiftModel,GiftView> {
    /**
     * Not set by the constructor. Each request reads it when it subscribes, so a request made
     * before it is assigned, or after onDestroy, passes null to ErrorHandleSubscriber.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WaitGoodsPresenter(GiftModel model,GiftView view){
        super(model,view);
    }

    public void requestGiftDetails(String orderNo){
        mModel.fetchGiftDetails(orderNo)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GiftDetailsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GiftDetailsBean> giftDetailsBeanBaseResponse) {
                        // An unsuccessful response is dropped silently: the view gets no callback
                        // and no message is shown.
                        if (giftDetailsBeanBaseResponse.isSuccess()){
                            mRootView.showGiftDetails(giftDetailsBeanBaseResponse.getData());
                        }

                    }
                });
    }


    public void requestRecords(Map map){
        mModel.fetchRecords(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecordBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecordBean> response) {
                        // The whole response is forwarded, success flag included, so the view has
                        // to check isSuccess itself.
                        mRootView.showRecords(response);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the presenter keeps no reference to these objects once
        // destroyed.
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
