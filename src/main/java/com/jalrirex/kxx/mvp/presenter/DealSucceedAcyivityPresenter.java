/*
 * Loads a recommendation list for a finished-deal screen. loadDealDetail passes its map to the
 * model's queryRecommendList and runs the stream through RxUtils.applySchedulers bound to the
 * view. Successful data goes to showRecommend; otherwise the server message is toasted, and stream
 * errors go to errorHandler. onDestroy runs the base teardown, then clears the held references.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GoodsRecommendModel;
import contract.DealSucceedRecommendView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DealSucceedAcyivityPresenter extends BasePresenter<GoodsRecommendModel, DealSucceedRecommendView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager dataCache;

    public DealSucceedAcyivityPresenter(GoodsRecommendModel model, DealSucceedRecommendView view) {
        super(model, view);
    }



    /**
     * It queries a recommendation list rather than deal details. The response type is
     * GoodsDetailBean.DetailsRecommend, the same type showRecommend receives. The map is forwarded
     * unchanged.
     */
    public void loadDealDetail(Map mapParam) {

        mModel.queryRecommendList(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> response) {
                        if (response.isSuccess()) {

                            mRootView.showRecommend(response.getData());
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataCache = null;
        this.cacheManager = null;
        this.application = null;
    }
}
