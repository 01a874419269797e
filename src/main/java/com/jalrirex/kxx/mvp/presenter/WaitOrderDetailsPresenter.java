/*
 * Drives an order detail screen through OrderActionModel. It loads the order, queries payment
 * methods, requests Alipay or WeChat payment data, cancels the order, posts a generic action and
 * confirms receipt. Each request is composed with RxUtils.bindToLifecycle on the view and
 * subscribed through ErrorHandleSubscriber, so stream errors go to errorHandler. On a successful
 * response, most handlers pass getData() to a matching NewOrderView callback; otherwise they show
 * getMesg() as a short toast. requestOrderResult instead forwards the raw response untouched.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.NewOrderDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import app.contract.NewOrderView;
import app.contract.OrderActionModel;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 订单详情
 */
public class WaitOrderDetailsPresenter extends BasePresenter<OrderActionModel,NewOrderView> {
    /**
     * Read when each request subscribes, not when it completes. It must be set before any request
     * is made, and requests made after onDestroy receive null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WaitOrderDetailsPresenter(OrderActionModel model,NewOrderView view){
        super(model,view);
    }

    /**
     * 订单详情
     * @param map
     */
    public void requestOrderDetails(Map map){
        mModel.fetchNewOrderDetails(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewOrderDetailsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewOrderDetailsBean> response) {
                        // On failure the view is not called at all; the server message appears
                        // only as a toast.
                        if (response.isSuccess()){
                            mRootView.showNewOrderDetails(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * 支付宝支付
     * @param map
     */
    public void requestAlipayInfo(Map map){
          mModel.requestAlipayPay(map)
                  .compose(RxUtils.bindToLifecycle(mRootView))
                  .subscribe(new ErrorHandleSubscriber<BaseResponse<AlipayInfo>>(errorHandler) {
                      @Override
                      public void onNext(BaseResponse<AlipayInfo> response) {
                          // Only the payment data object reaches the view. The response's success
                          // flag and message stay here.
                          if (response.isSuccess()){
                              mRootView.showAlipayInfo(response.getData());
                          }else {
                              ToastUtils.showShortToast(response.getMesg());
                          }
                      }
                  });
    }

    /**
     * 微信支付
     * @param map
     */
    public void requestWeChatInfo(Map map){
        mModel.requestWeChatPay(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeChatBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeChatBeans> response) {
                        // The else has no braces, so only the toast call belongs to it. A
                        // successful response shows no toast.
                        if (response.isSuccess()){
                            mRootView.showWeChatPay(response.getData());
                        }else
                            ToastUtils.showShortToast(response.getMesg());
                    }
                });

    }

    /**
     * 查询支付方式
     */
    public void requestPay(View view, String amount, String orderId){
        // fetchPayInfo takes no arguments, so the payment method query does not depend on the
        // order. The view, amount and orderId are held by the subscriber until the response
        // arrives.
        mModel.fetchPayInfo()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PayBean> payBeanBaseResponse) {
                        if (payBeanBaseResponse.isSuccess()){
                            // The caller's view, amount and orderId are handed back unchanged
                            // alongside the payment data. This lets the screen pick a method for
                            // the exact order that asked.
                            mRootView.showPayWithCodes(payBeanBaseResponse.getData(),view,amount,orderId);
                        }else {
                            ToastUtils.showShortToast(payBeanBaseResponse.getMesg());
                        }

                    }
                });
    }


    /**
     * 取消订单
     */
    public void requestCancelOrder(Map map){
        // The map is passed straight to cancelOrder. Its keys are set by the caller, not built
        // here.
        mModel.cancelOrder(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CancelBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CancelBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showCancel(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * 提交操作，结果直接交给页面处理
     * @param map
     */
    public void requestOrderResult(Map map){
        // The response type is raw BaseResponse, so no data type is checked here.
        mModel.postAction(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Both success and failure reach the view, and no toast is shown here. The
                        // view must read isSuccess and the message itself.
                        mRootView.showActionResult(response);
                    }
                });
    }

    /**
     * 确认收货
     */
    public void requestConfirmTake(Map map){
        mModel.confirmReceipt(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SureTakeBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SureTakeBeans> response) {
                        // Like the other handlers, only a successful response reaches showReceipt.
                        // A failed one becomes a toast.
                        if (response.isSuccess()){
                            mRootView.showReceipt(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base cleanup. Any request started later would build its
        // ErrorHandleSubscriber with a null handler.
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
