/*
 * Loads an order list and a set of recommended goods through RecommendOrderModel and passes each
 * to RecommendOrderView. Both requests take a caller-built map and are composed with
 * RxUtils.bindToLifecycle(mRootView). They treat outcomes the same way: data goes to the view on
 * success, and otherwise the server message appears as a short toast. Stream errors are handled by
 * errorHandler through ErrorHandleSubscriber.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.RecommendOrderModel;
import app.contract.RecommendOrderView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RefundPresenter extends BasePresenter<RecommendOrderModel, RecommendOrderView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public RefundPresenter(RecommendOrderModel model, RecommendOrderView rootView) {
        super(model, rootView);
    }

    /**
     * The map goes to fetchOrderList as given, so any filter or paging keys are chosen by the
     * caller; success hands OrderListBeans to showOrderList.
     */
    public void requestRefundOrders(Map<String, Object> map) {
        mModel.fetchOrderList(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderListBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderListBeans> response) {
                        if (response.isSuccess()) {
                            mRootView.showOrderList(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Does not depend on requestRefundOrders and can be called in either order with it; success
     * passes the GoodsDetailBean.DetailsRecommend data to showRecommend.
     */
    public void requestRecommendGoods(Map<String, Object> map) {
        mModel.fetchRecommend(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> response) {
                        if (response.isSuccess()) {
                            mRootView.showRecommend(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Runs BasePresenter's teardown before nulling the four fields.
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
