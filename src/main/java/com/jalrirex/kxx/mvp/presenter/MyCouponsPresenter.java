/*
 * Loads the user's coupons filtered by a status. loadCoupons forwards the status to the model and
 * composes the stream with RxUtils.bindToLifecycle on the view. It then either shows the coupon
 * list or toasts the server's message. Errors raised by the stream are handled by the injected
 * RxErrorHandler instead.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CouponListView;
import app.contract.CouponModel;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyCouponsBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyCouponsPresenter extends BasePresenter<CouponModel, CouponListView> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    public MyCouponsPresenter(CouponModel CouponModel, CouponListView CouponListView) {
        super(CouponModel, CouponListView);
    }

    /**
     * status is passed to queryMyCoupons unchanged; it is not validated here.
     */
    public void loadCoupons(String status) {
        mModel.queryMyCoupons(status)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyCouponsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyCouponsBean>> response) {
                        // On success only the list goes to the view. Otherwise the server's
                        // message text appears as a short toast and the view is not called.
                        if(response.isSuccess()){
                          mRootView.showMyCoupons(response.getData());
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
