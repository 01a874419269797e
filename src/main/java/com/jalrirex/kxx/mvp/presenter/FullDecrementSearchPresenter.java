/*
 * Backs a cart view with five requests: add to cart, spec choices for one item position,
 * full-decrement data in two display forms, and decrement SKU details. Each call sends a
 * caller-built map to the CartModel and composes the stream with the view-bound RxUtils
 * transformer. It subscribes with an ErrorHandleSubscriber, so stream errors go to the injected
 * RxErrorHandler. Successful payloads go to a view callback, and failed responses usually show the
 * server message as a short toast, with exceptions noted per method. No state is kept between
 * calls.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CartModel;
import app.contract.CartView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FullDecrementBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FullDecrementSearchPresenter extends BasePresenter<CartModel, CartView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager imageLoader;
    @Inject
    Application application;

    @Inject
    public FullDecrementSearchPresenter(CartModel model, CartView view) {
        super(model, view);
    }

    /**
     * tag is not sent to the server. The subscriber captures it and hands it back with the result,
     * so the view can tell which add request finished.
     */
    public void addToCart(Map map,String tag){
        mModel.addToCart(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<AddcartBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<AddcartBean> response) {
                if (response.isSuccess()) {
                    mRootView.showAddCartResult(response.getData(), tag);
                } else{
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    /**
     * position is only echoed back with the choices, so the view can attach them to the item that
     * asked; a call with position 3 returns its choices tagged 3.
     */
    public void loadChoose(Map map, int position){
        mModel.fetchChoose(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ChooseBeans>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<ChooseBeans> response) {
                if (response.isSuccess()) {
                    mRootView.showSpecChoice(response.getData(), position);
                } else{
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    /**
     * A failed response makes the view show its empty state instead of a toast, so the server
     * message is dropped.
     */
    public void loadFullDecrement(Map map) {
        mModel.fetchFullDecrement(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<FullDecrementBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<FullDecrementBean> response) {
                if (response.isSuccess()) {
                    mRootView.showFullDecrement(response.getData());
                } else {
                    mRootView.showEmpty();
                }
            }
        });
    }

    /**
     * Sends the same model request as loadFullDecrement, but the result goes to
     * showFullDecrementInfo, and a failed response causes no view call.
     */
    public void loadFullDecrementDetail(Map map){
        mModel.fetchFullDecrement(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<FullDecrementBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<FullDecrementBean> response) {
                if (response.isSuccess()) {
                    mRootView.showFullDecrementInfo(response.getData());
                }
            }
        });
    }

    /**
     * Failures here show the server message as a short toast rather than an empty state.
     */
    public void loadDecrementSkuInfo(Map map){
        mModel.fetchDecrementSku(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<DecrementSkuInfoBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<DecrementSkuInfoBean> response) {
                if (response.isSuccess()) {
                    mRootView.showDecrementSku(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

}
