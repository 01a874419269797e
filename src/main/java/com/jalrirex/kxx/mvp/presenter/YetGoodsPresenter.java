/*
 * Loads gift information for a GiftPageView screen through GiftModel2. requestGiftDetails queries
 * details for one order number, and requestRecords queries records for a parameter map. Each
 * stream is composed with RxUtils.bindToLifecycle on the view, and errors are routed to
 * errorHandler by ErrorHandleSubscriber. onDestroy finishes the base cleanup and then clears the
 * four injected fields.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

import java.util.Map;

import app.contract.GiftModel2;
import app.contract.GiftPageView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 已收货
 */
public class YetGoodsPresenter extends BasePresenter<GiftModel2,GiftPageView> {
    /**
     * Not assigned in the constructor. Every request reads it when subscribing, so one made before
     * assignment or after onDestroy hands null to ErrorHandleSubscriber.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public YetGoodsPresenter(GiftModel2 model,GiftPageView view){
        super(model,view);
    }


    public void requestGiftDetails(String orderNo){
        mModel.queryGiftDetails(orderNo)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GiftDetailsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GiftDetailsBean> giftDetailsBeanBaseResponse) {
                        // A failed response produces nothing: showGiftDetail is skipped and no
                        // message is shown.
                        if (giftDetailsBeanBaseResponse.isSuccess()){
                            mRootView.showGiftDetail(giftDetailsBeanBaseResponse.getData());
                        }

                    }
                });
    }


    public void requestRecords(Map map){
        // The map goes to queryGiftRecords as given, and the caller decides its keys and paging
        // values.
        mModel.queryGiftRecords(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecordBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecordBean> response) {
                        // The full response is forwarded without checking isSuccess, so the view
                        // must handle failure itself.
                        mRootView.showGiftRecords(response);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run.
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
