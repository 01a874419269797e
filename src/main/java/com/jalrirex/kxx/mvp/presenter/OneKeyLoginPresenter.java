/*
 * Performs a one-key login. oneKeyLogin sends the map to the model and composes the stream with
 * RxUtils.bindToLifecycle on the view. On success it posts the returned user data to the view; on
 * failure it shows the server's message in a short toast. Errors raised by the stream go to the
 * injected RxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import app.contract.OneKeyLoginModel2;
import app.contract.OneKeyLoginView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.UserSaveBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginModel2, OneKeyLoginView> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    public OneKeyLoginPresenter(OneKeyLoginModel2 OneKeyLoginModel, OneKeyLoginView OneKeyLoginView) {
        super(OneKeyLoginModel, OneKeyLoginView);
    }

    /**
     * map is passed to the model unchanged; the keys it needs are defined by the model, not
     * checked here.
     */
    public void oneKeyLogin(Map map) {
        mModel.oneKeyLogin(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserSaveBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserSaveBean> response) {
                        // Success sends only the data part of the response to postUserResult.
                        if(response.isSuccess()){
                         mRootView.postUserResult(response.getData());
                        }else {
                            // Uses the platform Toast with the injected Application as its
                            // context, so application must be set when a failure response arrives.
                            Toast.makeText(application,response.getMesg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
