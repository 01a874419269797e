/*
 * Fetches a phone list for a screen. loadPhoneList calls the model and composes the stream with
 * RxUtils.bindToLifecycle on the view. It then either gives the list to the view or toasts the
 * server's message. Errors thrown in the stream go to the injected RxErrorHandler, not the view.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PhoneListModel;
import app.contract.PhoneListView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PhoneListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyCustomerServiceActivityPresenter extends BasePresenter<PhoneListModel, PhoneListView> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    public MyCustomerServiceActivityPresenter(PhoneListModel PhoneListModel, PhoneListView PhoneListView) {
        super(PhoneListModel, PhoneListView);
    }

    /**
     * Takes no parameters, so the model alone decides which entries come back.
     */
    public void loadPhoneList() {
        mModel.loadPhoneList()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PhoneListBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<PhoneListBean>> response) {
                        // Success sends just the data list to showPhoneList. Failure shows the
                        // server's message as a short toast and leaves the view untouched.
                        if(response.isSuccess()){
                            mRootView.showPhoneList(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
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
