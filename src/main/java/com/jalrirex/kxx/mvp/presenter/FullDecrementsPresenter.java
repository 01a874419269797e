/*
 * Serves a CartActionView2 from a CartQueryModel with five requests: add to cart, spec choices for
 * one item position, full-decrement data in two display forms, and decrement SKU details. Every
 * request takes a caller-built map, is composed with the view-bound RxUtils transformer and is
 * consumed by an ErrorHandleSubscriber, so stream errors reach the injected RxErrorHandler rather
 * than the view. Successful payloads go to a matching view callback. Failed responses mostly
 * become short toasts, with the exceptions noted per method. The presenter keeps no state between
 * requests.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CartActionView2;
import app.contract.CartQueryModel;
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

public class FullDecrementsPresenter extends BasePresenter<CartQueryModel, CartActionView2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager imageLoader;
    @Inject
    Application application;

    @Inject
    public FullDecrementsPresenter(CartQueryModel model, CartActionView2 view) {
        super(model, view);
    }

    /**
     * tag is kept on the client only. It rides along in the subscriber's closure and comes back to
     * the view with the result, so overlapping add requests can be told apart.
     */
    public void addToCart(Map map,String tag){
        mModel.addToCart(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<AddcartBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<AddcartBean> response) {
                if (response.isSuccess()) {
                    mRootView.showAddcartResult(response.getData(),tag);
                } else{
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    /**
     * position is not sent to the server; it is returned with the data, so a request made for item
     * 5 reports its choices for item 5.
     */
    public void loadChoose(Map map, int position){
        mModel.fetchChoose(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ChooseBeans>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<ChooseBeans> response) {
                if (response.isSuccess()) {
                    mRootView.showChosenSku(response.getData(), position);
                } else{
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    /**
     * A failed response asks the view to refresh its cart instead of showing a toast, so the
     * server message is not shown.
     */
    public void loadFullDecrement(Map map) {
        mModel.fetchFullDecrement(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<FullDecrementBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<FullDecrementBean> response) {
                if (response.isSuccess()) {
                    mRootView.showFullDecrement(response.getData());
                } else {
                    mRootView.refreshCart();
                }
            }
        });
    }

    /**
     * Sends the same model request as loadFullDecrement, but success goes to
     * showFullDecrementList, and a failed response triggers no view call.
     */
    public void loadFullDecrementDetail(Map map){
        mModel.fetchFullDecrement(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<FullDecrementBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<FullDecrementBean> response) {
                if (response.isSuccess()) {
                    mRootView.showFullDecrementList(response.getData());
                }
            }
        });
    }

    /**
     * A failed response here shows the server message as a short toast.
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
