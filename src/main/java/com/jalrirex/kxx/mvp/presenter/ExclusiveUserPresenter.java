/*
 * Drives two loads for one view: exclusive commodities, queried with a caller-built map, and a
 * paged live list queried by start, length and search text. Each request goes through the model
 * and is composed with the view-bound RxUtils transformer. It is consumed by an
 * ErrorHandleSubscriber, so stream errors go to the injected RxErrorHandler. Successful data is
 * pushed to the view, and a failed response shows its message as a short toast. The live-list load
 * also records the server-reported total in a public field that callers can read.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ExclusiveLiveModel;
import app.contract.ExclusiveLiveView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ExclusiveCommodityBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ExclusiveUserPresenter extends BasePresenter<ExclusiveLiveModel, ExclusiveLiveView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager imageLoader;
    @Inject
    Application application;

    /**
     * Total count from the latest successful loadMyLiveList response. It stays 0 until one arrives
     * and is left unchanged by a failed response or a stream error.
     */
    public int total;

    @Inject
    public ExclusiveUserPresenter(ExclusiveLiveModel model, ExclusiveLiveView rootView) {
        super(model, rootView);
    }

    public void loadExclusiveCommodities(Map map){
        mModel.fetchExclusiveCommodities(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ExclusiveCommodityBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<ExclusiveCommodityBean> response) {
                if (response.isSuccess()) {
                    mRootView.showExclusiveCommodities(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    /**
     * start, length and searchValue go to the model unchanged and in this order.
     */
    public void loadMyLiveList(int start, int length, String searchValue){
        mModel.fetchMyLiveList(start, length, searchValue).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<MyLiveListBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<MyLiveListBean> response) {
                if (response.isSuccess()) {
                    // total is written before the view is notified, so the view callback already
                    // sees the new value.
                    total = response.getData().getTotal();
                    mRootView.showMyLiveList(response.getData());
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
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

}
