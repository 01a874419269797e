/*
 * Serves a gift-record list through GiftRecordModel: one gift's details by id, and the record list
 * by a parameter map. Details reach showGiftItem only when the response succeeds, while the record
 * response goes to showGiftItemRecords as is, status included. Errors raised by either stream go
 * to errorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GiftRecordModel;
import app.contract.GiftRecordView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

import java.util.Map;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

//礼品记录全部
public class AllPresenter extends BasePresenter<GiftRecordModel, GiftRecordView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AllPresenter(GiftRecordModel model, GiftRecordView rootView) {
        super(model, rootView);
    }

    /**
     * Calls loadGiftItem with the id unchanged. A failed response is dropped silently, so the view
     * keeps whatever it showed before.
     */
    public void loadGiftDetails(String id){
        mModel.loadGiftItem(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GiftDetailsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GiftDetailsBean> result) {
                        if(result.isSuccess()){
                            mRootView.showGiftItem(result.getData());
                        }
                    }
                });
    }

    /**
     * params are forwarded to loadGiftRecordList as given. Every response reaches
     * showGiftItemRecords, so paging and failure handling are left to the view.
     */
    public void loadRecord(Map<String,Object> params){
        mModel.loadGiftRecordList(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecordBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecordBean> recordBeanBaseResponse) {
                        mRootView.showGiftItemRecords(recordBeanBaseResponse);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then this presenter's references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
