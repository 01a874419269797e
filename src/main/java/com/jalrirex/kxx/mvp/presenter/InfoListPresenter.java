/*
 * Fetches the info list and renews a message through InfoListModel2, with each request tied to the
 * view by RxUtils.bindToLifecycle and stream errors sent to errorHandler. loadInfoList splits on
 * isSuccess between showInfoList and showInfoError, so a failure reaches the view as a callback
 * rather than a toast. onDestroy clears the held framework references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InfoListBean;

import app.contract.InfoListModel2;
import app.contract.InfoListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InfoListPresenter extends BasePresenter<InfoListModel2, InfoListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public InfoListPresenter(InfoListModel2 model, InfoListView rootView) {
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
     * Takes no parameters; a failed reply's server message goes to showInfoError, leaving the view
     * to present it, and no toast is shown here.
     */
    public void loadInfoList() {
        mModel.loadInfoList().compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<InfoListBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<InfoListBean>> baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.showInfoList(baseResponse.getData());
                } else {
                    mRootView.showInfoError(baseResponse.getMesg());
                }
            }
        });
    }

    /**
     * onMessageRenewed runs on every reply, whether it succeeded or not. Only an error in the
     * stream skips it.
     */
    public void renewMessage(Map data) {
        mModel.renewMessage(data).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                mRootView.onMessageRenewed();
            }
        });
    }
}
