/*
 * Drives a membership upgrade and payment screen through one model and one view. Each public
 * method starts one request on PayModel2, composes it with RxUtils.applySchedulers for the view
 * and subscribes with an ErrorHandleSubscriber on errorHandler. Most methods unwrap getData() into
 * a dedicated view method on success and toast the server message otherwise. bindParent and
 * loadInviteCode instead pass the whole response to the view whatever its success flag. The
 * presenter keeps no state between calls, so the methods can be invoked in any order from its
 * side.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;
import android.view.View;

import app.contract.PayModel2;
import app.contract.PayView;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.UserLevelPayResultBean;
import com.jalrirex.kxx.mvp.model.entity.VipClassBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserLevelPresenter extends BasePresenter<PayModel2, PayView> {

    /**
     * These framework references are otherwise only released in onDestroy; errorHandler is also
     * handed to every ErrorHandleSubscriber created below.
     */
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public UserLevelPresenter(PayModel2 model, PayView rootView) {
        super(model, rootView);
    }

    /**
     * The clicked View is not used for the request. The subscriber holds it and returns it
     * together with the pay bean, so showPayBean receives the element that started the flow.
     */
    public void payUserLevel(View v){
        mModel.loadPayBean().compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<PayBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PayBean> payBeanBaseResponse) {
                        boolean isSuccess = payBeanBaseResponse.isSuccess();
                        if (isSuccess){
                            mRootView.showPayBean(payBeanBaseResponse.getData(),v);
                        }else {
                            ToastUtils.showShortToast(payBeanBaseResponse.getMesg());
                        }
                    }
                });
    }

    /**
     * The caller builds the payment map; this method neither validates it nor adds keys before
     * calling loadWeChatPay.
     */
    public void loadWeChatPay(Map map){
        mModel.loadWeChatPay(map).compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<WeChatBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeChatBeans> weChatBeansBaseResponse) {
                        // A false isSuccess toasts the message, so showWeChatPay only ever
                        // receives data from successful responses.
                        if (weChatBeansBaseResponse.isSuccess()){
                            mRootView.showWeChatPay(weChatBeansBaseResponse.getData());
                        }else {
                            ToastUtils.showShortToast(weChatBeansBaseResponse.getMesg());
                        }
                    }
                });
    }

    /**
     * Queries getUpGrade and reports through showUserLevelPayResult. Keep it separate
     * from upgradeMember below: it uses the same bean type but calls a different model
     * method and view method.
     */
    public void getUpGrade(){
        mModel.getUpGrade().compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<UserLevelPayResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<UserLevelPayResultBean> response) {
                        boolean isSuccess = response.isSuccess();
                        if (isSuccess){
                            mRootView.showUserLevelPayResult(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * No parameters are sent; the request depends only on what the model supplies.
     */
    public void loadVipClasses(){
        mModel.loadVipClasses().compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<VipClassBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<VipClassBean> response) {
                        boolean isSuccess = response.isSuccess();
                        if (isSuccess){
                            // A successful response hands the VipClassBean to showVipClass; a
                            // failure toasts and leaves the class list as it was.
                            mRootView.showVipClass(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * The recharge order result is a plain String payload, handed to showPayMessage as it is on
     * success.
     */
    public void addRechargeOrder(Map map){
        mModel.addRechargeOrder(map).compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<String> response) {
                        boolean isSuccess = response.isSuccess();
                        if (isSuccess){
                            // getData() may be any String the server returns; it is not parsed
                            // here.
                            mRootView.showPayMessage(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Fetches AlipayInfo for the given map. A failed response is only toasted, so showAlipayInfo
     * is never called with data from a failure.
     */
    public void loadAlipayInfo(Map map){
        mModel.loadAlipayInfo(map).compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<AlipayInfo>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<AlipayInfo> response) {
                        boolean isSuccess = response.isSuccess();
                        if (isSuccess){
                            mRootView.showAlipayInfo(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Sends the map to the model's bindParent with no success check. Every response that arrives,
     * successful or not, is passed whole to showPayResponse and no toast is shown, so the view
     * must read isSuccess and getMesg itself.
     */
    public void bindParent(Map map){
        mModel.bindParent(map).compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        mRootView.showPayResponse(response);
                    }
                });
    }

    /**
     * Calls the model's loadXyYqm with no parameters and forwards the typed response to showXyYqm.
     */
    public void loadInviteCode(){
        mModel.loadXyYqm().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<XyYqmBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<XyYqmBean> response) {
                // Like bindParent, the full response reaches the view whatever its
                // success flag, and no toast is shown here.
                mRootView.showXyYqm(response);
            }
        });
    }

    /**
     * Calls upgradeMember and reports through showUserLevelPay. It is distinct from
     * getUpGrade above.
     */
    public void upgradeMember(){
        mModel.upgradeMember().compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<UserLevelPayResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<UserLevelPayResultBean> response) {
                        boolean isSuccess = response.isSuccess();
                        if (isSuccess){
                            mRootView.showUserLevelPay(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four fields are nulled.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
