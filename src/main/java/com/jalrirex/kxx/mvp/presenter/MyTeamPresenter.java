/*
 * Loads invite-friend data for a screen. loadTeam calls the model's loadInviteFriends and composes
 * the stream with RxUtils.bindToLifecycle on the view. On a successful response it hands the data
 * to showInviteFriends. Errors raised by the stream go to the injected RxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InviteFriendModel2;
import app.contract.InviteFriendView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyTeamPresenter extends BasePresenter<InviteFriendModel2, InviteFriendView> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    /**
     * The InviteFriendModel2 argument becomes the model that BasePresenter exposes as mModel.
     */
    public MyTeamPresenter(InviteFriendModel2 InviteFriendModel, InviteFriendView InviteFriendView) {
        super(InviteFriendModel, InviteFriendView);
    }

    public void loadTeam() {
        mModel.loadInviteFriends()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InviteFriendRefreshBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<InviteFriendRefreshBean> response) {
                        // An unsuccessful response is ignored: no toast and no view call.
                        if(response.isSuccess()){
                           mRootView.showInviteFriends(response.getData());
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
