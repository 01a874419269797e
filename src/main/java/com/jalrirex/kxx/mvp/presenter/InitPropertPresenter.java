/*
 * Submits a signature request and loads the user info list through UserInfoModel2, with each
 * request tied to the view by RxUtils.bindToLifecycle and stream errors sent to errorHandler. Both
 * calls follow the same split: a successful reply's data goes to the matching view callback, and a
 * failed one's message is toasted. onDestroy runs the base teardown and then clears the held
 * references.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.SignatureBean;
import com.jalrirex.kxx.mvp.model.entity.UserInfoBean;

import app.contract.UserInfoModel2;
import app.contract.UserInfoView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;
import app.share.ToastUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InitPropertPresenter extends BasePresenter<UserInfoModel2, UserInfoView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public InitPropertPresenter(UserInfoModel2 model, UserInfoView2 rootView) {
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
     * listPm is sent to submitSignature unchanged; only a successful reply's SignatureBean reaches
     * showSignature.
     */
    public void submitSignature(Map listPm) {
        mModel.submitSignature(listPm).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<SignatureBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<SignatureBean> response) {
                if (response.isSuccess()) {
                    mRootView.showSignature(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    /**
     * Takes no parameters; on success the list from the reply goes to showUserInfoList, and on
     * failure the view gets nothing but the toast.
     */
    public void loadUserInfos() {
        mModel.loadUserInfoList().compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<UserInfoBean>>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<List<UserInfoBean>> response) {
                if (response.isSuccess()) {
                    mRootView.showUserInfoList(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }
}
