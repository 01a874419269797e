package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.share.RxUtils;
import app.share.ToastUtils;
import com.jalrirex.kxx.module.contract.CustomerServiceView;
import com.jalrirex.kxx.mvp.model.CustomerServiceChatModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.LaunchServiceBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

/**
 * Asks for the service account the chat screen talks to.
 */
public class CustomerServiceChatPresenter extends BasePresenter<CustomerServiceChatModel, CustomerServiceView> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager dataCache;

    public CustomerServiceChatPresenter(CustomerServiceChatModel model, CustomerServiceView view) {
        super(model, view);
    }

    /**
     * The base teardown runs first, and then the helper references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataCache = null;
        this.cacheManager = null;
        this.application = null;
    }

    /**
     * The chat screen asks here for its service contact (merchantUuid, and memberUuid when the chat
     * came with one). On success the screen's getServiceUuidSuccess gets it; otherwise the server's
     * message is toasted.
     */
    public void getServiceUuid(java.util.Map<String, String> map) {
        mModel.launchService(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LaunchServiceBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LaunchServiceBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getServiceUuidSuccess(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
}
