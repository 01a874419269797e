/*
 * Loads one Taobao order through TaobaoOrderModel2 and shows it in a TaobaoOrderView. The request
 * map goes straight to fetchTaobaoOrder, and the resulting stream is composed with
 * RxUtils.applySchedulers for the root view. An ErrorHandleSubscriber built on errorHandler
 * receives it. A successful response passes its data to showTaobaoOrder, while failures of the
 * stream itself never reach onNext and go to the error handler instead.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaobaoOrderModel2;
import app.contract.TaobaoOrderView;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaobaoOrderPresenter extends BasePresenter<TaobaoOrderModel2, TaobaoOrderView> {

    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    /**
     * Passed to the ErrorHandleSubscriber created in loadOrder and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;

    public TaobaoOrderPresenter(TaobaoOrderModel2 model, TaobaoOrderView rootView) {
        super(model, rootView);
    }

    public void loadOrder(Map map){
        mModel.fetchTaobaoOrder(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<TaoBaoOrderBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<TaoBaoOrderBean> response) {
                boolean isSuccess = response.isSuccess();
                // Non-success responses show the server's message as a toast, and the view keeps
                // whatever it showed before.
                if (isSuccess){
                    mRootView.showTaobaoOrder(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the local fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
