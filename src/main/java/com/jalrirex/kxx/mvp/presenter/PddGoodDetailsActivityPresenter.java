/*
 * Drives a goods-detail screen: it loads goods details, collects and uncollects the goods, binds a
 * parent by invite code, fetches a sign result and checks invite-code status. Every method calls
 * the model with the caller's map (or with none), passes the stream through
 * RxUtils.bindToLifecycle with the view, and subscribes with an ErrorHandleSubscriber that sends
 * stream errors to errorHandler. The methods share no state beyond the model, view and handler, so
 * they can be called in any order. Each onNext either checks isSuccess and toasts the server
 * message on failure, or hands the raw response to the view.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddServiceModel;
import app.share.RxUtils;
import app.share.ToastUtils;
import app.contract.JdContract.PddGoodDetailsView;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PddSignBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PddGoodDetailsActivityPresenter extends BasePresenter<PddServiceModel, PddGoodDetailsView> {
    /**
     * The one handler shared by all six subscribers here; an error that ends any stream lands here
     * and never reaches that subscriber's onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PddGoodDetailsActivityPresenter(PddServiceModel model, PddGoodDetailsView rootView) {
        super(model, rootView);
    }

    /**
     * param is forwarded to addJingDongCollect as is; no keys are added here, so the caller must
     * put everything the model call needs into the map.
     */
    public void requestCollectGoods(Map param) {
        mModel.addJingDongCollect(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        // The view is told showCollected(false) only on success. Otherwise the
                        // server message is toasted and showCollected is not called.
                        if (baseResponse.isSuccess()) {
                            mRootView.showCollected(false);
                        } else {
                            ToastUtils.showShortToast(baseResponse.getMesg());
                        }
                    }
                });
    }

    public void requestUncollectGoods(Map param) {
        // Same path as requestCollectGoods, but through cancelJingDongCollect, with matching
        // success and failure handling.
        mModel.cancelJingDongCollect(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        // The view is told showUncollected(false) only on success. Otherwise
                        // the server message is toasted and showUncollected is not called.
                        if (baseResponse.isSuccess()) {
                            mRootView.showUncollected(false);
                        } else {
                            ToastUtils.showShortToast(baseResponse.getMesg());
                        }
                    }
                });
    }

    public void bindParent(Map param) {
        // Only responses that arrive are forwarded here; network and stream errors still go to
        // errorHandler, so onBindInviteCode is not called for them.
        mModel.bindParent(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        // The raw response goes to the view whether it succeeded or not, so
                        // onBindInviteCode must check isSuccess.
                        mRootView.onBindInviteCode(baseResponse);
                    }
                });
    }

    public void requestGoodsDetails(Map param) {
        mModel.fetchPddGoodsDetails(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PddGoodDetailsBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PddGoodDetailsBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Only successful data reaches showGoodsDetails; on failure the server
                            // message is toasted and the view keeps its current state.
                            mRootView.showGoodsDetails(baseResponse.getData());
                        } else {
                            ToastUtils.showShortToast(baseResponse.getMesg());
                        }
                    }
                });
    }

    public void requestSign(Map param) {
        mModel.fetchPddSign(param)
                .compose(RxUtils.bindToLifecycle(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PddSignBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PddSignBean> baseResponse) {
                        // The raw response goes to onPddSign unchecked, so a failed response
                        // reaches the view too.
                        mRootView.onPddSign(baseResponse);
                    }
                });
    }

    /**
     * Takes no parameters. The raw response, successful or not, goes to onInviteStatus.
     */
    public void requestXyYqm() {
        // No caller data reaches the model here, unlike the other requests, which forward a map.
        mModel.fetchXyInviteCode()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XyYqmBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<XyYqmBean> baseResponse) {
                        mRootView.onInviteStatus(baseResponse);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only the four fields declared here are cleared; the model and view are left to the base
        // class's teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
