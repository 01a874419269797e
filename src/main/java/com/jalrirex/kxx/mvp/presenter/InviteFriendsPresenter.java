/*
 * Serves the invite-friends screen with three requests through InviteFriendsModel2, each tied to
 * the view by RxUtils.bindToLifecycle with stream errors sent to errorHandler. The calls handle
 * failure differently: loadRefresh stays silent, loadInviteInfo falls back to showDefaultImage,
 * and loadInviteFriends toasts the server message. Before showing a successful friends reply,
 * loadInviteFriends writes it as JSON to the default SpUtils store under invitedata, so a later
 * read of that key gets the last good reply. onDestroy clears the held references after the base
 * teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendsBean;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;

import app.contract.InviteFriendsModel2;
import app.contract.InviteFriendsView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InviteFriendsPresenter extends BasePresenter<InviteFriendsModel2, InviteFriendsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public InviteFriendsPresenter(InviteFriendsModel2 model, InviteFriendsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Only a successful reply reaches showRefreshInfo; a failed one is dropped without a toast.
     */
    public void loadRefresh() {
        mModel.getInviteFriendRefresh().compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<InviteFriendRefreshBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<InviteFriendRefreshBean> response) {
                if (response.isSuccess()) {
                    mRootView.showRefreshInfo(response.getData());
                }
            }
        });
    }

    /**
     * On failure, showDefaultImage is called without the server message.
     */
    public void loadInviteInfo() {
        mModel.getInviteInfo().compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<InviteInfoBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<InviteInfoBean> response) {
                if (response.isSuccess()) {
                    mRootView.showInviteInfo(response.getData());
                } else
                    mRootView.showDefaultImage();
            }
        });
    }

    public void loadInviteFriends() {
        mModel.getInviteFriends().compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<InviteFriendsBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<InviteFriendsBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    //存储本地
                    String json = new Gson().toJson(baseResponse.getData());
                    // The write happens before showFriends, so the stored copy is saved even if
                    // the view callback throws; each success overwrites the previous invitedata
                    // value.
                    SpUtils.getDefault().putString("invitedata", json);
                    mRootView.showFriends(baseResponse.getData());
                } else {
                    ToastUtils.showShortToast(baseResponse.getMesg());
                }
            }
        });
    }
}
