/*
 * Backs a Taobao order cancel screen. The map is sent through the model's fetchTaobaoOrder, and a
 * successful TaoBaoOrderBean goes to the TaobaoOrderCancelView. The request is bound to the view
 * by RxUtils.bindToLifecycle, and stream errors go to the RxErrorHandler. onDestroy clears the
 * framework fields after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaobaoOrderCancelModel2;
import app.contract.TaobaoOrderCancelView;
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

public class TaobaoOrderCancelPresenter extends BasePresenter<TaobaoOrderCancelModel2,TaobaoOrderCancelView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TaobaoOrderCancelPresenter(TaobaoOrderCancelModel2 model, TaobaoOrderCancelView rootView) {
        super(model, rootView);
    }

    /**
     * Whatever the method name says, the request goes through fetchTaobaoOrder with the caller's
     * map, and its result is shown with showTaobaoOrder.
     */
    public void cancelOrder(Map map) {
        mModel.fetchTaobaoOrder(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaoBaoOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<TaoBaoOrderBean> cancelOrderBeanBaseResponse) {
                        // Only success reaches the view. A refused list toasts its message.
                        if (cancelOrderBeanBaseResponse.isSuccess())
                            mRootView.showTaobaoOrder(cancelOrderBeanBaseResponse.getData());
                        else
                            ToastUtils.showShortToast(cancelOrderBeanBaseResponse.getMesg());
                    }
                });
    }

    /**
     * Runs super.onDestroy before nulling the four references.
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
