/*
 * Loads invite information. requestInviteInfo takes no arguments, calls loadInviteInfo on the
 * model, binds the stream to the view through RxUtils, and passes the InviteInfoBean to
 * showInviteInfo only when the response reports success. Stream errors go to errorHandler through
 * ErrorHandleSubscriber, and onDestroy drops the held references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InviteInfoModel;
import app.contract.InviteInfoView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PhotoPresenter extends BasePresenter<InviteInfoModel, InviteInfoView> {

    /**
     * The handler given to the subscriber in requestInviteInfo; errors that end the stream go
     * here, not to onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PhotoPresenter(InviteInfoModel model, InviteInfoView rootView) {
        super(model, rootView);
    }

    public void requestInviteInfo() {
        mModel.loadInviteInfo()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InviteInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<InviteInfoBean> baseResponse) {
                        // A failed response is dropped silently, with no toast and no view call,
                        // so the view stays as it was.
                        if (baseResponse.isSuccess()) {
                            mRootView.showInviteInfo(baseResponse.getData());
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
