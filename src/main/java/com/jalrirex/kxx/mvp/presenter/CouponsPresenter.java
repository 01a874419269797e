/*
 * Backs a coupon center screen with two independent requests to the same model. loadCouponCenter
 * fetches the list and passes its data to showCouponCenter. receiveCoupon submits a claim built
 * from the caller's map and, on success, passes only the server's message to onCouponReceived.
 * Each request runs through RxUtils.applySchedulers bound to the view, toasts the server message
 * on a failed response, and routes stream errors to errorHandler. The two calls share no state, so
 * the view may issue them in any order.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CouponCenterModel;
import app.contract.CouponCenterView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CouponCenterBean;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CouponsPresenter extends BasePresenter<CouponCenterModel, CouponCenterView> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager dataCache;

    public CouponsPresenter(CouponCenterModel model, CouponCenterView view) {
        super(model, view);
    }



    /**
     * Takes no arguments, so any filtering of the list is left to the model's fetchCouponCenter.
     */
    public void loadCouponCenter() {

        mModel.fetchCouponCenter()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CouponCenterBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CouponCenterBean> response) {

                        if (response.isSuccess()) {

                            mRootView.showCouponCenter(response.getData());
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
        });
    }



    /**
     * The map is passed to the model as is, and the response's String payload is never read.
     */
    public void receiveCoupon(Map mapParam) {

        mModel.receiveCoupon(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {

                        // Both branches read getMesg: success passes it to onCouponReceived,
                        // failure toasts it.
                        if (response.isSuccess()) {

                            mRootView.onCouponReceived(response.getMesg());
                        }else{

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }




    /**
     * The base teardown runs first, then the four references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataCache = null;
        this.cacheManager = null;
        this.application = null;
    }
}
