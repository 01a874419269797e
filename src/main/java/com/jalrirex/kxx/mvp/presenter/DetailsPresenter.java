/*
 * Serves a goods detail screen with three requests. loadGoodsDetail fetches the GoodsDetailBean,
 * loadChooseBeans fetches ChooseBeans for showChooseBeans, and addCouponHistory records a coupon
 * entry. Each runs through RxUtils.applySchedulers bound to the view, toasts the server message
 * when the response is not a success, and sends stream errors to errorHandler. The requests share
 * no state, so the view may call them in any order.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GoodsDetailDisplayView;
import app.contract.GoodsDetailModel;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DetailsPresenter extends BasePresenter<GoodsDetailModel, GoodsDetailDisplayView> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager dataCache;

    public DetailsPresenter(GoodsDetailModel model, GoodsDetailDisplayView view) {
        super(model, view);
    }


    /**
     * Takes no position argument, unlike the cart presenter's loadChoose, so showChooseBeans
     * receives the data alone.
     */
    public void loadChooseBeans(Map mapParam) {

        mModel.loadChooseBeans(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChooseBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChooseBeans> response) {

                        if (response.isSuccess()) {

                            mRootView.showChooseBeans(response.getData());
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
        });
    }



    /**
     * The map is forwarded unchanged to the model's loadGoodsDetail. A failed response leaves the
     * view untouched apart from the toast.
     */
    public void loadGoodsDetail(Map mapParam) {

        mModel.loadGoodsDetail(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailBean> response) {

                        if (response.isSuccess()) {

                            mRootView.showGoodsDetail(response.getData());
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
        });
    }


    /**
     * Calls addCouponHistory. On success the view is only told through onCouponClaimed, and the
     * response body is not read.
     */
    public void addCouponHistory(Map mapParam) {

        mModel.addCouponHistory(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {

                            mRootView.onCouponClaimed();
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }

                    }
                });
    }



    /**
     * The base teardown runs before the four references are cleared.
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
