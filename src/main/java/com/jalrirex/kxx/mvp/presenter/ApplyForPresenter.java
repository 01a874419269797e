/*
 * Handles an application form. loadApplyInfo fetches the current ApplyBeans with no arguments, and
 * submitApply posts the caller's map. Both pass the whole BaseResponse to the view without
 * checking success, so the view decides from its status. Errors raised by the stream go to
 * errorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ApplyModel;
import app.contract.ApplyView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.ApplyBeans;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import java.util.Map;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

public class ApplyForPresenter extends BasePresenter<ApplyModel, ApplyView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ApplyForPresenter(ApplyModel model, ApplyView rootView) {
        super(model, rootView);
    }

    /**
     * fetchApplyInfo takes no arguments. Each emitted response, failed or not, goes to
     * showApplyInfo.
     */
    public void loadApplyInfo(){
        mModel.fetchApplyInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ApplyBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ApplyBeans> result) {
                        mRootView.showApplyInfo(result);
                    }
                });
    }

    /**
     * The map is sent unchanged. The String payload response reaches showSubmitResult whatever its
     * status.
     */
    public void submitApply(Map<String,Object> params){
        mModel.submitApply(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> result) {
                        mRootView.showSubmitResult(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
