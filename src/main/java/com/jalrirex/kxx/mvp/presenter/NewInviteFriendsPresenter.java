/*
 * Loads a list of invitation images for a screen. loadInvitationImages calls the model and
 * composes the stream with RxUtils.bindToLifecycle on the view. It then either shows the images or
 * toasts the server's message. Errors raised by the stream go to the injected RxErrorHandler
 * rather than the view.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InvitationImageModel;
import app.contract.InvitationImageView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InvitationImageBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NewInviteFriendsPresenter extends BasePresenter<InvitationImageModel, InvitationImageView> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    public NewInviteFriendsPresenter(InvitationImageModel InvitationImageModel, InvitationImageView InvitationImageView) {
        super(InvitationImageModel, InvitationImageView);
    }

    /**
     * Takes no parameters, so the model alone decides which images are fetched.
     */
    public void loadInvitationImages() {
        mModel.fetchInvitationImages()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<InvitationImageBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<InvitationImageBean>> response) {
                        // On success only the list reaches showInvitationImages. Otherwise the
                        // server's message text appears as a short toast and the view is not
                        // called.
                        if(response.isSuccess()){
                           mRootView.showInvitationImages(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
