/*
 * Feeds the user-info screen through UserInfoModel with two parameterless requests, one for the
 * user's own data and one for the invite code. Both pass the full BaseResponse to UserInfoView
 * with no success check or toast, so the view reads the status and message itself. Stream errors
 * go to the injected RxErrorHandler, and onDestroy clears the injected fields after the base
 * teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.UserInfoModel;
import app.contract.UserInfoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MePresenter extends BasePresenter<UserInfoModel, UserInfoView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Injected constructor; the base class keeps model and view as mModel and mRootView.
     */
    @Inject
    public MePresenter(UserInfoModel model, UserInfoView rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts a new request, so two quick calls can deliver two showUserInfo callbacks.
     */
    public void fetchUserInfo() {
        mModel.fetchUserInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GetMySelf>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GetMySelf> response) {
                        mRootView.showUserInfo(response);
                    }
                });
    }

    /**
     * Same flow as fetchUserInfo, but the reply goes to showInviteInfo.
     */
    public void fetchInviteCode() {
        mModel.fetchInviteCode()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XyYqmBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<XyYqmBean> response) {
                        mRootView.showInviteInfo(response);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
