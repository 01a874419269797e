/*
 * Fetches a recommendation list from a parameter map and passes it to the view.
 * loadDetailRecommend sends the map to the model's fetchRecommend and runs the stream through
 * RxUtils.applySchedulers bound to the view. A successful response's data goes to showRecommend;
 * otherwise the server message is toasted. Stream errors go to the errorHandler field through
 * ErrorHandleSubscriber, and onDestroy runs the base teardown before dropping the four held
 * references.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.RecommendModel;
import app.contract.RecommendView;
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

public class ConsumerSucceedPresenter extends BasePresenter<RecommendModel, RecommendView> {


    /**
     * Handed to each ErrorHandleSubscriber so that stream errors reach it instead of onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager dataCache;

    public ConsumerSucceedPresenter(RecommendModel model, RecommendView view) {
        super(model, view);
    }



    /**
     * mapParam goes to fetchRecommend unchanged; its keys are not checked here.
     */
    public void loadDetailRecommend(Map mapParam) {

        mModel.fetchRecommend(mapParam)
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
