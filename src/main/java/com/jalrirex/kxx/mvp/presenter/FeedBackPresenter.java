/*
 * Submits feedback. submitFeedBack sends the caller's parameter map through the model and, when
 * the response reports success, hands the whole response to the view. A response flagged as
 * unsuccessful causes no view call at all. Stream errors go to the injected RxErrorHandler, so the
 * view hears only about successful submissions.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.FeedBackModel2;
import app.contract.FeedBackView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FeedBackPresenter extends BasePresenter<FeedBackModel2, FeedBackView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager imageLoader;
    @Inject
    Application application;

    @Inject
    public FeedBackPresenter(FeedBackModel2 model, FeedBackView view) {
        super(model, view);
    }

    public void submitFeedBack(Map map) {
        // The raw BaseResponse type is used because no data payload is read, only the success
        // flag.
        mModel.submitFeedback(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.showSubmitResult(response);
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
