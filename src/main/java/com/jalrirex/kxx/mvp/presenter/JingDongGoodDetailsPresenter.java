/*
 * Drives a goods-details screen: each public method passes the caller's map (or nothing) to one
 * JdModel request, subscribes to the result and hands it to one GoodDetailsView callback. The
 * collect, uncollect and detail calls check isSuccess first and toast the server message
 * otherwise. bindParent, fetchJdSign and fetchInviteCode pass the whole BaseResponse on and leave
 * the success check to the view. Stream errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber, and onDestroy drops the injected references.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JdModel;
import com.jess.arms.http.imageloader.ImageLoader;
import app.contract.JdContract;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JdSignBean;
import com.jalrirex.kxx.mvp.model.entity.JingDongGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class JingDongGoodDetailsPresenter extends BasePresenter<JdModel, JdContract.GoodDetailsView> {

    /**
     * Passed into each ErrorHandleSubscriber when a request starts, so it receives the onError of
     * every subscription below.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Dagger builds the presenter, and the base constructor stores model and view as mModel and
     * mRootView, which every method uses.
     */
    @Inject
    public JingDongGoodDetailsPresenter(JdModel model, JdContract.GoodDetailsView rootView) {
        super(model, rootView);
    }

    /**
     * The map is forwarded as given; this presenter adds no keys of its own.
     */
    public void cancelJingDongCollect(Map map) {
        mModel.cancelJingDongCollect(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            // On success the view is called with false as its argument;
                            // addJingDongCollect passes the same literal to onCollected.
                            mRootView.onUncollected(false);
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
    /**
     * Same contract as cancelJingDongCollect, but for the action endpoint: false on success, toast
     * on failure.
     */
    public void addJingDongCollect(Map map) {
        mModel.addJingDongCollect(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onCollected(false);
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
    public void bindParent(Map map) {
        mModel.bindParent(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                            // There is no isSuccess check here: failed and successful replies both
                            // reach onInviteCodeSubmit, so the view must read the response itself.
                            mRootView.onInviteCodeSubmit(response);
                    }
                });
    }
    public void fetchJdGoodDetails(Map map) {
        mModel.fetchJdGoodDetails(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JingDongGoodDetailsBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<JingDongGoodDetailsBean> response) {
                        if (response.isSuccess()) {
                            // getData is forwarded as is, so the view receives whatever payload
                            // the success reply carries.
                            mRootView.showGoodsDetail(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * This is the only call here that uses bindToLifecycle with true; all others use
     * plain applySchedulers.
     */
    public void fetchJdSign(Map map) {
        mModel.fetchJdSign(map)
                .compose(RxUtils.bindToLifecycle(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JdSignBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<JdSignBean> response) {
                            // The whole response goes to onSignResult, whether or not it
                            // succeeded.
                            mRootView.onSignResult(response);
                    }
                });
    }

    /**
     * Same flow as bindParent: the raw BaseResponse reaches onInviteCodeCheck with no success
     * check and no toast.
     */
    public void fetchInviteCode() {
        mModel.fetchInviteCode()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XyYqmBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<XyYqmBean> response) {
                        mRootView.onInviteCodeCheck(response);
                    }
                });
    }


    /**
     * super.onDestroy runs the base teardown first; then the four injected fields are cleared so
     * this presenter no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
