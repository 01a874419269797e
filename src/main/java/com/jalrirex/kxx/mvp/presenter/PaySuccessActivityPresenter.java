/*
 * Feeds a pay-result screen with two independent requests, which can be called in any order. Each
 * request calls the model with the caller's map and passes the stream through
 * RxUtils.bindToLifecycle with the view. It then subscribes with an ErrorHandleSubscriber, so
 * stream errors go to errorHandler and onNext only sees responses that arrived. onDestroy runs the
 * base teardown and then drops the four held references.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PayResultModel;
import app.contract.PayResultView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.PayResultBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PaySuccessActivityPresenter extends BasePresenter<PayResultModel, PayResultView> {
    /**
     * The handler given to every ErrorHandleSubscriber here; it receives errors that end a stream,
     * and those never reach onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PaySuccessActivityPresenter(PayResultModel model, PayResultView rootView) {
        super(model, rootView);
    }

    public void requestPayResult(Map param) {
        mModel.loadPayResult(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayResultBean> response) {
                        // The whole response goes on unchecked, so showPayResult receives failed
                        // responses too and must test isSuccess itself.
                        mRootView.showPayResult(response);
                    }
                });
    }


    //详情页的推荐内容
    public void requestGoodsDetailRecommend(Map param) {
        mModel.loadRecommendedGoods(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> response) {
                        // Only successful data reaches showDetailsRecommend; on failure the server
                        // message is toasted and the recommendation view is left as it was.
                        if (response.isSuccess()) {
                            mRootView.showDetailsRecommend(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the fields declared here are cleared so the presenter
        // stops holding the application and the other references.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
