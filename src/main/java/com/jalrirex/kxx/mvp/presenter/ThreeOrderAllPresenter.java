/*
 * Loads goods details through three parallel methods, one each for the model's Jd, Pdd and Tao
 * detail calls. Each one sends the caller's map, composes the stream with RxUtils.applySchedulers
 * for the view and subscribes with an ErrorHandleSubscriber on errorHandler. On success, the whole
 * response and the original parameter map are handed back together to the matching view method. A
 * failed response toasts its message instead.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.OrderStatusView;
import app.contract.ThirdPartyDetailModel;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongGoodDetailsBean;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ThreeOrderAllPresenter extends BasePresenter<ThirdPartyDetailModel, OrderStatusView> {

    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public ThreeOrderAllPresenter(ThirdPartyDetailModel model, OrderStatusView rootView) {
        super(model, rootView);
    }

    /**
     * params is captured by the anonymous subscriber and passed back to onJdGoodsDetail as the
     * same object. Any change the caller makes to that map before the response arrives is
     * therefore visible to the view.
     */
    public void loadJdGoodsDetail(Map params){
        mModel.loadJdGoodsDetail(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<JingDongGoodDetailsBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<JingDongGoodDetailsBean> jingDongGoodDetailsBeanBaseResponse) {
                boolean isSuccess = jingDongGoodDetailsBeanBaseResponse.isSuccess();
                if (isSuccess){
                    // The full response, not getData(), is passed here even though it is typed
                    // with JingDongGoodDetailsBean.
                    mRootView.onJdGoodsDetail(jingDongGoodDetailsBeanBaseResponse,params);
                }else {
                    ToastUtils.showShortToast(jingDongGoodDetailsBeanBaseResponse.getMesg());
                }
            }
        });
    }

    public void loadPddGoodsDetail(Map params){
        // The Pdd and Tao responses are untyped BaseResponse, so the view must extract their data
        // itself.
        mModel.loadPddGoodsDetail(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse pddBeanBaseResponse) {
                boolean isSuccess = pddBeanBaseResponse.isSuccess();
                if (isSuccess){
                    mRootView.onPddGoodsDetail(pddBeanBaseResponse,params);
                }else {
                    ToastUtils.showShortToast(pddBeanBaseResponse.getMesg());
                }
            }
        });
    }

    public void loadTaoGoodsDetail(Map params){
        mModel.loadTaoGoodsDetail(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse response) {
                boolean isSuccess = response.isSuccess();
                if (isSuccess){
                    mRootView.onTaoGoodsDetail(response,params);
                }else{
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
