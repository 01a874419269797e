/*
 * Backs an InviteView screen through InviteModel with two requests. requestInvitation loads an
 * invitation list by type, page, page size and name. requestInviteMessage loads invite details for
 * a user and level id. In both, a successful response's data goes to the view, a failed one shows
 * its message as a short toast, and stream errors reach errorHandler via ErrorHandleSubscriber.
 * onDestroy clears the injected references after the base cleanup.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.NewInvitatBean;
import com.jalrirex.kxx.mvp.model.entity.NewInviteMsgBean;

import io.reactivex.annotations.NonNull;

import app.contract.InviteModel;
import app.contract.InviteView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的推广
 */
public class YiInvitePresenter extends BasePresenter<InviteModel,InviteView> {
    /**
     * Read whenever a request subscribes. It has to be assigned before the first request, and it
     * is null again after onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public YiInvitePresenter(InviteModel model, InviteView view) {
        super(model, view);
    }


    /**
     * 邀请列表
     */
    public void requestInvitation(int type, int page,int limit,String name){
        // All four arguments pass through unchanged. Paging is kept by the caller, for example
        // page 3 with limit 20 to fetch the third block of 20 rows.
        mModel.loadInvitations(type,page,limit,name)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewInvitatBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewInvitatBean> invitationBeanBaseResponse) {
                        // Only getData() reaches the view on success. On failure the view is not
                        // called and the message appears as a toast.
                        if (invitationBeanBaseResponse.isSuccess()){
                            mRootView.showInvitation(invitationBeanBaseResponse.getData());
                        }else {
                            ToastUtils.showShortToast(invitationBeanBaseResponse.getMesg());
                        }
                    }
                });
    }



    /**
     * 邀请信息
     */
    public void requestInviteMessage(String userId, String levelId){
        // userId and levelId are forwarded as strings with no checks here, so empty or null values
        // go to the model as they are.
        mModel.loadInviteMessage(userId,levelId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewInviteMsgBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<NewInviteMsgBean> invitationBeanBaseResponse) {
                        if (invitationBeanBaseResponse.isSuccess()){
                            mRootView.showInviteMessage(invitationBeanBaseResponse.getData());
                        }else {
                            ToastUtils.showShortToast(invitationBeanBaseResponse.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy. Requests issued later would pass a null handler to
        // ErrorHandleSubscriber.
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
