/*
 * Posts an invite code through PostModel.postAction and hands every reply to the view as it comes,
 * with the request tied to the view by RxUtils.bindToLifecycle and stream errors sent to
 * errorHandler. onDestroy clears the held references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import app.contract.PostModel;
import app.contract.PostView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InputInviteCodePresenter extends BasePresenter<PostModel, PostView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public InputInviteCodePresenter(PostModel model, PostView rootView) {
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
     * No isSuccess check is made here, so showPostResponse receives both successful and failed
     * replies and must read the result itself.
     */
    public void submitInviteCode(Map map) {
        mModel.postAction(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse response) {
                mRootView.showPostResponse(response);
            }
        });
    }
}
