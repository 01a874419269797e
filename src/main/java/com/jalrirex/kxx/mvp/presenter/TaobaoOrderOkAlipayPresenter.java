/*
 * Asks the model for a Taobao order using a caller-built parameter map, and hands the order data
 * to the view on success. loadOrder runs the model's observable through RxUtils.applySchedulers
 * bound to the view and subscribes with an ErrorHandleSubscriber. Errors raised by the stream
 * itself go to errorHandler rather than to onNext. onDestroy lets the base presenter tear down
 * first and then drops the four framework references held here.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaobaoOrderQueryModel;
import app.contract.TaobaoOrderResultView;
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

public class TaobaoOrderOkAlipayPresenter extends BasePresenter<TaobaoOrderQueryModel, TaobaoOrderResultView> {

    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public TaobaoOrderOkAlipayPresenter(TaobaoOrderQueryModel model, TaobaoOrderResultView rootView) {
        super(model, rootView);
    }

    /**
     * The map is passed to fetchTaobaoOrder as it is; its keys are whatever the caller and the
     * model agree on.
     */
    public void loadOrder(Map map){
        mModel.fetchTaobaoOrder(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<TaoBaoOrderBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<TaoBaoOrderBean> response) {
                boolean isSuccess = response.isSuccess();
                // A response whose isSuccess is false has its message toasted, with no
                // view call.
                if (isSuccess){
                    // Only the data payload reaches the view, not the wrapping response with its
                    // flag and message.
                    mRootView.showTaobaoOrder(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
