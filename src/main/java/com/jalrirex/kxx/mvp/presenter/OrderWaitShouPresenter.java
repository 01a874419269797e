/*
 * Serves an order list screen with receipt confirmation and recommended goods, via OrderListModel
 * and OrderListView. All three methods share one shape. The model's stream is composed with
 * RxUtils.applySchedulers for the view and subscribed with an ErrorHandleSubscriber holding
 * errorHandler. Each reply is checked with isSuccess, so only successful payloads reach the view
 * while failures are toasted from getMesg. No state is kept between calls apart from the injected
 * fields.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;

import app.contract.OrderListModel;
import app.contract.OrderListView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderWaitShouPresenter extends BasePresenter<OrderListModel, OrderListView> {

    /**
     * Passed to each new subscriber, so stream errors for a request go to the handler set when it
     * started.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public OrderWaitShouPresenter(OrderListModel model, OrderListView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are released.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * Loads orders for map via loadOrderList. A failed reply leaves the displayed list untouched
     * and toasts the message.
     */
    public void requestOrderList(Map map) {
        mModel.loadOrderList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderListBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderListBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showOrderList(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * map is forwarded to updateVerify unchecked. showSureTake runs only when the server
     * reports success.
     */
    public void confirmTakeOrder(Map map) {
        mModel.updateVerify(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SureTakeBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SureTakeBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showSureTake(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Goes through loadRecommendList and reaches showRecommendProduct on success. It does not
     * depend on the list or confirm requests.
     */
    public void requestGoodsDetailRecommend(Map map) {
        mModel.loadRecommendList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> response) {
                        if (response.isSuccess()){
                            mRootView.showRecommendProduct(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
}
