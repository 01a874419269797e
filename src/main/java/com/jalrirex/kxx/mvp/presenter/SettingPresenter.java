/*
 * Sends two account-setting actions through UserSettingModel: writeOffUser and the
 * updatePersonalized toggle. Both are composed with RxUtils.bindToLifecycle(mRootView) and route
 * stream errors to errorHandler through ErrorHandleSubscriber. On success each calls a
 * PlainActionView callback that takes no arguments; otherwise the server message appears as a
 * short toast.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PlainActionView;
import app.contract.UserSettingModel;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SettingPresenter extends BasePresenter<UserSettingModel, PlainActionView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    public SettingPresenter(UserSettingModel model, PlainActionView rootView) {
        super(model, rootView);
    }

    /**
     * Takes no arguments; success calls onUserWrittenOff with no payload, so the view learns only
     * that the server accepted the action.
     */
    public void writeOffUser() {
        mModel.writeOffUser()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onUserWrittenOff();
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * openWarn is forwarded unchanged; success ends with onStopAction, which carries no value, so
     * the view must keep the value it sent if it needs it afterwards.
     */
    public void updatePersonalized(boolean openWarn) {
        mModel.updatePersonalized(openWarn)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onStopAction();
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Nulls the four fields after BasePresenter's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
