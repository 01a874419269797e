package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.share.RxUtils;
import app.share.ToastUtils;
import com.jalrirex.kxx.module.contract.ChatView;
import com.jalrirex.kxx.mvp.model.UserChatModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.LaunchServiceBean;
import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.Map;

/**
 * Starts a service session for a chat that has no peer yet. Beyond that only the lifecycle
 * cleanup below.
 */
public class UserChatPresenter extends BasePresenter<UserChatModel, ChatView> {

    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public UserChatPresenter(UserChatModel model, ChatView view) {
        super(model, view);
    }

    /**
     * Called by UserChatActivity when it has no service peer yet. On success the view's
     * onLaunchServiceLoaded gets the service account; otherwise the server's message is toasted.
     */
    public void requestLaunchService(Map params) {
        mModel.launchService(params)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LaunchServiceBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LaunchServiceBean> response) {
                        if (response.isSuccess()) {
                            mRootView.onLaunchServiceLoaded(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the helper references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
