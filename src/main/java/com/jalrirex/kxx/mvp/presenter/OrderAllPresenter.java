/*
 * Turns each action on the order list screen into one model request and routes the reply back to
 * OrderPayView. Every method follows the same path: the model returns a stream, the stream is
 * composed with RxUtils.applySchedulers for the view, and an ErrorHandleSubscriber built with
 * errorHandler receives the reply. Most handlers check isSuccess, giving getData to a matching
 * view method on success and toasting getMesg otherwise. submitOrderAction and updateOrderStatus
 * instead pass the whole response to the view. Errors raised by the stream itself go to
 * errorHandler, not to the toast path.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import app.contract.OrderPayModel;
import app.contract.OrderPayView;
import app.share.RxUtils;
import app.share.ToastUtils;
import io.reactivex.annotations.NonNull;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderAllPresenter extends BasePresenter<OrderPayModel, OrderPayView> {

    /**
     * Each ErrorHandleSubscriber is built with the value this field has when its request starts.
     * Stream failures end up here, as opposed to replies that arrive with isSuccess false.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public OrderAllPresenter(OrderPayModel model, OrderPayView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four injected references are released.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * Posts map through the model's postRequest and gives the whole BaseResponse to showRawResult
     * whether or not it reports success, so the view must read isSuccess and getMesg itself. The
     * raw Map is forwarded without any checks.
     */
    public void submitOrderAction(Map map) {
        mModel.postRequest(map).compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        mRootView.showRawResult(entity);
                    }
                });
    }

    /**
     * fetchPayInfo takes no parameters. The subscriber captures rootView and hands it back
     * unchanged with the PayBean, so the view gets the same View it passed in once the reply
     * arrives. A failed reply only produces the toast.
     */
    public void requestPayInfo(View rootView) {
        mModel.fetchPayInfo().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PayBean> baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.showPayOptions(baseResponse.getData(),rootView);
                        }else {
                            ToastUtils.showShortToast(baseResponse.getMesg());
                        }
                    }
                });
    }

    /**
     * Requests WeChat payment data for map. showWeChatPay is reached only when isSuccess is true;
     * otherwise the server message is toasted and the view is not called.
     */
    public void requestWeChatInfo(Map map) {
        mModel.requestWeChatPay(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeChatBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeChatBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showWeChatPay(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Same shape as requestWeChatInfo but goes through requestAlipayPay and delivers AlipayInfo to
     * showAlipayInfo.
     */
    public void requestAlipayInfo(Map map) {
        mModel.requestAlipayPay(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AlipayInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AlipayInfo> response) {
                        if (response.isSuccess()){
                            mRootView.showAlipayInfo(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Sends map through postAction and passes the raw response to showActionResult without the
     * isSuccess gate, so a rejected action still reaches the view.
     */
    public void updateOrderStatus(Map map) {
        mModel.postAction(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showActionResult(response);
                    }
                });
    }

    /**
     * Loads orders for map through fetchOrderList. A failed reply skips showOrderList, so whatever
     * list is displayed is left as it was.
     */
    public void requestOrderList(Map map) {
        mModel.fetchOrderList(map).compose(RxUtils.applySchedulers(mRootView))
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
     * Cancels through the model's cancelOrder. CancelBeans reaches showCancel only on success.
     */
    public void requestCancelOrder(Map map) {
        mModel.cancelOrder(map).compose(RxUtils.applySchedulers(mRootView))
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
     * Confirms receipt via confirmReceipt. showReceipt gets SureTakeBeans only when the reply
     * succeeds.
     */
    public void confirmTakeOrder(Map map) {
        mModel.confirmReceipt(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SureTakeBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SureTakeBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showReceipt(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Fetches recommended goods through fetchRecommendGoods and delivers them to showRecommend on
     * success. This request shares no state with the order requests, so it can run alongside them.
     */
    public void requestGoodsDetailRecommend(Map map) {
        mModel.fetchRecommendGoods(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> response) {
                        if (response.isSuccess()){
                            mRootView.showRecommend(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
}
