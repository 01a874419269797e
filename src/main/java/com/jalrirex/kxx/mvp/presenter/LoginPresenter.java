/*
 * Handles login requests through LoginModel. saveUser sends the caller's map to getJwtToken and,
 * on success, shows the result on a UserSaveView. getLoginCodeWithCookie sends a cookie plus a map
 * and only toasts the returned message. A failed saveUser is toasted through Toast with the
 * injected Application as context, the login-code call uses ToastUtils, and stream errors go to
 * the injected RxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jalrirex.kxx.mvp.model.LoginModel;
import app.contract.UserSaveView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.LoginCode;
import com.jalrirex.kxx.mvp.model.entity.UserSaveBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<LoginModel, UserSaveView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;

    @Inject
    ImageLoader imageLoader;

    @Inject
    Application application;

    @Inject
    public LoginPresenter(LoginModel model, UserSaveView view) {
        super(model, view);
    }

    /**
     * Sends data to getJwtToken; what happens to the user afterwards is up to the view's
     * showUserSave.
     */
    public void saveUser(Map data) {
        mModel.getJwtToken(data)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserSaveBean>>(errorHandler){
                    @Override
                    public void onNext(BaseResponse<UserSaveBean> beanBaseResponse) {
                        if (beanBaseResponse.isSuccess()) {
                            mRootView.showUserSave(beanBaseResponse.getData());
                        }else {
                            // The injected Application is the Toast context here, so the toast
                            // does not depend on an Activity.
                            Toast.makeText(application, beanBaseResponse.getMesg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Requests a login code with cookie. The view is never called; only the returned message is
     * toasted, whatever the outcome.
     */
    public void getLoginCodeWithCookie(String cookie, Map map){
        mModel.getLoginCodeWithCookie(cookie,map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginCode>(errorHandler){
                    @Override
                    public void onNext(LoginCode code) {
                        code.getCode();
                        // The LoginCode itself is the reply body here, not wrapped in
                        // BaseResponse, so there is no isSuccess check and any message is toasted.
                        ToastUtils.showShortToast(code.getMesg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
