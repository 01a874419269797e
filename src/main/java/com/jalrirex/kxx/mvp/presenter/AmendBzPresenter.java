/*
 * Updates a member's remark through CommonModel and then refreshes the screen. The caller builds
 * the request map and the presenter forwards it unchanged. The ReloadView's reload is the only
 * view callback, and it runs only after a successful response. onDestroy runs base teardown before
 * clearing the held references.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CommonModel;
import app.contract.ReloadView;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import app.share.RxUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

public class AmendBzPresenter extends BasePresenter<CommonModel, ReloadView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AmendBzPresenter(CommonModel model, ReloadView rootView) {
        super(model, rootView);
    }

    /**
     * Sends the map through updateMemberRemark. On success the view reloads. Otherwise the server
     * message is toasted and nothing reloads. Transport errors go to errorHandler.
     */
    public void amendInfo(Map<String,Object> map){
        // The map's keys are chosen by the caller; nothing is added or validated before
        // updateMemberRemark.
        mModel.updateMemberRemark(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse s) {
                        if(s.isSuccess()){
                            mRootView.reload();
                        }else{
                            ToastUtils.showShortToast(s.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup precedes clearing the four references.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
