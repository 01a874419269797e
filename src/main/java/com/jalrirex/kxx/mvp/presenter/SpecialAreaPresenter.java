/*
 * Loads one special area for a SpecialAreaView. getSpecialArea sends the caller's map through
 * SpecialAreaContract, binds the stream with RxUtils.bindToLifecycle to the view, and subscribes
 * with an ErrorHandleSubscriber built on rxErrorHandler. Successful data goes to the view and
 * failures become toasts.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreaBean;

import app.contract.SpecialAreaContract;
import app.contract.SpecialAreaView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SpecialAreaPresenter extends BasePresenter<SpecialAreaContract, SpecialAreaView> {
    RxErrorHandler rxErrorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;
    public SpecialAreaPresenter(SpecialAreaContract model, SpecialAreaView rootView) {
        super(model, rootView);
    }

    /**
     * Only a successful response's data reaches showSpecialArea; otherwise getMesg is toasted.
     * Stream errors never reach onNext and go to rxErrorHandler instead.
     */
    public void getSpecialArea(Map map){
        mModel.getSpecialArea(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SpecialAreaBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SpecialAreaBean> response) {
                        if (response.isSuccess()){
                            mRootView.showSpecialArea(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Base cleanup first, then the four fields are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
