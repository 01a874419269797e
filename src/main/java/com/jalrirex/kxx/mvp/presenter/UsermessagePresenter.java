/*
 * Loads member information for a pair of member ids and shows it. getMemberInfo composes the model
 * call with RxUtils.applySchedulers for the view and subscribes with an ErrorHandleSubscriber on
 * errorHandler. It passes the UsermessageBean to showUserInfo on success and toasts the server
 * message when the success flag is false.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.UserMessageModel;
import app.contract.UsermessageView;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.UsermessageBean;

import io.reactivex.annotations.NonNull;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UsermessagePresenter extends BasePresenter<UserMessageModel, UsermessageView> {

    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public UsermessagePresenter(UserMessageModel model, UsermessageView rootView) {
        super(model, rootView);
    }

    /**
     * Sends both member ids unchanged to getMemberInfo. Request errors go to errorHandler.
     */
    public void getMemberInfo(String memberUuid, String memberUuidTo){
        // Neither id is checked, so null or empty strings reach the model as they are.
        mModel.getMemberInfo(memberUuid, memberUuidTo).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UsermessageBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<UsermessageBean> usermessageBeanBaseResponse) {
                boolean isSuccess = usermessageBeanBaseResponse.isSuccess();
                // A false flag leaves the view untouched apart from the toast; showUserInfo only
                // receives data from successful responses.
                if (isSuccess){
                    mRootView.showUserInfo(usermessageBeanBaseResponse.getData());
                }else {
                    ToastUtils.showShortToast(usermessageBeanBaseResponse.getMesg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the local fields are nulled.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
