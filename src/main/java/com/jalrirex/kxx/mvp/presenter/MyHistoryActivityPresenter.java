/*
 * Backs a browsing-history screen that can also put items in a cart. Each public method makes one
 * model call and composes it with RxUtils.bindToLifecycle on the view. A successful response
 * passes its data to a matching view method; an unsuccessful one shows the server's message as a
 * short toast. Errors raised by the stream go to the injected RxErrorHandler. addToCart and
 * loadChooseSku carry one caller value through the async call unchanged and give it back to the
 * view with the data. The methods share no state and need no fixed order.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CartModel2;
import app.contract.CartView2;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.Query_historyBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyHistoryActivityPresenter extends BasePresenter<CartModel2, CartView2> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    public MyHistoryActivityPresenter(CartModel2 CartModel2, CartView2 CartView2) {
        super(CartModel2, CartView2);
    }


    /**
     * map goes to the model as is. text is never sent; the subscriber captures it and returns it
     * to showAddcartResult together with the response data.
     */
    public void addToCart(Map map, String text) {
        mModel.addToCart(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddcartBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddcartBean> response) {
                        if(response.isSuccess()){
                       mRootView.showAddcartResult(response.getData(),text);
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * position is not sent to the model; it is captured and returned with the options. For
     * example, loadChooseSku(map, 3) ends in showChooseBeans(data, 3).
     */
    public void loadChooseSku(Map map, int position) {
        mModel.loadChooseOptions(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChooseBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChooseBeans> response) {
                        if(response.isSuccess()){
                            mRootView.showChooseBeans(response.getData(), position);
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Forwards the map to decrementSku and shows the returned info. No count is kept locally, so
     * the view changes only from the server's answer.
     */
    public void decrementSku(Map map) {
        mModel.decrementSku(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DecrementSkuInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DecrementSkuInfoBean> response) {
                        if(response.isSuccess()){
                            mRootView.showDecrementSkuInfo(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }


    /**
     * limit and offset reach loadQueryHistory in the same order. No paging arithmetic is done
     * here, so the caller computes each offset.
     */
    public void loadHistory(int limit, int offset) {
        mModel.loadQueryHistory(limit,offset)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Query_historyBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Query_historyBean> response) {
                        if(response.isSuccess()){
                            mRootView.showQueryHistory(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }

                    }
                });
    }

    /**
     * Uses the raw BaseResponse type because no data is read. On success the view gets a fixed
     * message string, not anything from the server.
     */
    public void clearHistory() {
        mModel.clearBrowseHistory()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                      mRootView.showMessage("成功");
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
