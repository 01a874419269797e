/*
 * Serves a gift-giving detail screen with two independent loads through GiftModel3: one gift's
 * details by id, and gift records by a parameter map. The detail load reaches the view only on
 * success, while the record load passes every response through, so the view must check its status.
 * Errors from either stream go to errorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GiftDetailView;
import app.contract.GiftModel3;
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

public class AffirmPresenter extends BasePresenter<GiftModel3, GiftDetailView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AffirmPresenter(GiftModel3 model, GiftDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 加载礼品赠送详情
     */
    public void loadGiftDetails(String id){
        // A failed response is dropped without a toast. Only getData() from a successful one
        // reaches showGiftDetail.
        mModel.loadGiftDetail(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GiftDetailsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GiftDetailsBean> result) {
                        if (result.isSuccess()) {
                            mRootView.showGiftDetail(result.getData());
                        }
                    }
                });
    }

    /**
     * params go unchanged to loadGiftRecords, and the whole RecordBean response reaches
     * showGiftRecords, failures included.
     */
    public void loadRecord(Map<String,Object> params){
        mModel.loadGiftRecords(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecordBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecordBean> recordBeanBaseResponse) {
                        mRootView.showGiftRecords(recordBeanBaseResponse);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the four references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
