/*
 * Loads a paged exempt-postage result for one view. loadExemptPostage passes a start and length to
 * the model and subscribes through an ErrorHandleSubscriber tied to the injected RxErrorHandler.
 * It forwards either the data or the server message to the view. Transport and parsing errors do
 * not reach the view's callbacks here; only responses delivered through onNext do. onDestroy
 * releases the injected references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ExemptPostageModel2;
import app.contract.ExemptPostageView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ExemptPostageBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ExemptPostagePresenter extends BasePresenter<ExemptPostageModel2, ExemptPostageView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager imageLoader;
    @Inject
    Application application;

    @Inject
    public ExemptPostagePresenter(ExemptPostageModel2 model, ExemptPostageView view) {
        super(model, view);
    }

    public void loadExemptPostage(int start, int length){
        mModel.fetchExemptPostage(start, length).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ExemptPostageBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<ExemptPostageBean> baseResponse) {
                // A response flagged as failed is not treated as data; only its message is shown,
                // through the view's toast callback.
                if (baseResponse.isSuccess()) {
                    mRootView.showExemptPostage(baseResponse.getData());
                } else{
                    mRootView.showToast(baseResponse.getMesg());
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
