/*
 * Reads stock write-off info and submits a write-off for a StockWriteOffView through
 * StockWriteOffModel2. Both requests are bound with RxUtils.bindToLifecycle and subscribed with an
 * ErrorHandleSubscriber built on rxErrorHandler. Each toasts getMesg when isSuccess is false.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.StockWriteOffBean;

import app.contract.StockWriteOffModel2;
import app.contract.StockWriteOffView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StockWriteOffPresenter extends BasePresenter<StockWriteOffModel2, StockWriteOffView> {
    RxErrorHandler rxErrorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;
    public StockWriteOffPresenter(StockWriteOffModel2 model, StockWriteOffView rootView) {
        super(model, rootView);
    }

    /**
     * The caller's map is sent as it is and read again when the response arrives. It therefore has
     * to keep its memberWriteOffNum entry until then.
     */
    public void writeOffStock(Map map){
        mModel.submitStockWriteOff(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        if (response.isSuccess()){
                            // The map must hold a Double under memberWriteOffNum; any other type
                            // there makes the cast throw ClassCastException inside onNext. For
                            // example, memberWriteOffNum set to 2.0 hands 2.0 to
                            // onStockWrittenOff.
                            mRootView.onStockWrittenOff((Double)map.get("memberWriteOffNum"));
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Takes no arguments. On success the info's data, not the full response, goes to showWriteOff.
     */
    public void getStockWriteOffInfo(){
        mModel.fetchStockWriteOff()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StockWriteOffBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<StockWriteOffBean> responses) {
                        if (responses.isSuccess()){
                            mRootView.showWriteOff(responses.getData());
                        }else {
                            ToastUtils.showShortToast(responses.getMesg());
                        }
                    }
                });
    }
    /**
     * Base cleanup first, then the four fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
