/*
 * Loads Taobao order data for an Alipay order screen. The map is sent through the model's
 * fetchTaoBaoOrder, and the unwrapped TaoBaoOrderBean goes to the TaobaoOrderAlipayView. The
 * stream is bound to the view by RxUtils.bindToLifecycle, and stream errors go to the
 * RxErrorHandler rather than to onNext. onDestroy releases the four framework fields.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaoBaoOrderModel2;
import app.contract.TaobaoOrderAlipayView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaobaoOrderAlipayPresenter extends BasePresenter<TaoBaoOrderModel2, TaobaoOrderAlipayView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TaobaoOrderAlipayPresenter(TaoBaoOrderModel2 model, TaobaoOrderAlipayView rootView) {
        super(model, rootView);
    }

    /**
     * map is passed unchanged, so the caller supplies all request fields, such as paging or filter
     * values.
     */
    public void loadAlipayOrder(Map map) {
        mModel.fetchTaoBaoOrder(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaoBaoOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<TaoBaoOrderBean> taoBaoOrderBeanBaseResponse) {
                        // A failed response toasts its message, with no view call. The view
                        // stays in whatever state it had while waiting.
                        if (taoBaoOrderBeanBaseResponse.isSuccess())
                            mRootView.showTaobaoOrder(taoBaoOrderBeanBaseResponse.getData());
                        else
                            ToastUtils.showShortToast(taoBaoOrderBeanBaseResponse.getMesg());
                    }
                });
    }

    /**
     * Calls the base teardown, then drops the references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
