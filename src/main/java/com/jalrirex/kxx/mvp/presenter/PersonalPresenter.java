/*
 * Backs a user profile screen with three requests: loading the user's own profile, uploading an
 * avatar and updating profile fields. Each one calls the model, binds the stream to the view
 * through RxUtils and subscribes with an ErrorHandleSubscriber that routes stream errors to
 * errorHandler. The avatar upload and the field update share one outcome: onProfileUpdated on
 * success, or a toast of the server message on failure. Because of that, the view cannot tell from
 * the callback which of the two finished.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.UserProfileModel;
import app.contract.UserProfileView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;

public class PersonalPresenter extends BasePresenter<UserProfileModel, UserProfileView> {
    /**
     * The handler shared by all three subscribers here; an error that ends any stream goes here
     * and skips that subscriber's onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PersonalPresenter(UserProfileModel model, UserProfileView rootView) {
        super(model, rootView);
    }

    public void requestUserInfo() {
        mModel.loadMySelf()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GetMySelf>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GetMySelf> response) {
                        // The raw response goes to showMySelf without an isSuccess check, so the
                        // view receives failed responses too and must test them itself.
                        mRootView.showMySelf(response);
                    }
                });
    }

    public void uploadAvatar(MultipartBody.Part photo) {
        // photo is the multipart part built by the caller and is handed to the model unchanged; no
        // part is built or checked here.
        mModel.uploadAvatar(photo)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onProfileUpdated();
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    public void updateUserInfo(Map param) {
        mModel.updateUserInfo(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Uses the same view callback as a successful avatar upload, so a view
                            // that reloads on onProfileUpdated does so after either request.
                            mRootView.onProfileUpdated();
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four fields declared here are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
