/*
 * Serves an article screen with two independent requests. loadArticle fetches the details for one
 * id, and submitArticleAction posts a parameter map for an action on the article. Both compose the
 * model stream with RxUtils.applySchedulers for the view and subscribe through an
 * ErrorHandleSubscriber on errorHandler. Success goes to showArticleDetail or showArticleStatus
 * respectively, and a failed response in either path is toasted.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ArticleDetailView;
import app.contract.ArticleModel;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TheArticleDetailsBean;

import java.util.Map;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TheArticleDetailsPresenter extends BasePresenter<ArticleModel, ArticleDetailView> {

    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public TheArticleDetailsPresenter(ArticleModel model, ArticleDetailView rootView) {
        super(model, rootView);
    }

    /**
     * The id is passed unchanged to queryArticleDetail; no check for null or empty is made here.
     */
    public void loadArticle(String id){
        mModel.queryArticleDetail(id).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<TheArticleDetailsBean>>(errorHandler) {
            @Override
            public void onNext( BaseResponse<TheArticleDetailsBean> response) {
                boolean isSuccess = response.isSuccess();
                if (isSuccess){
                    mRootView.showArticleDetail(response.getData());
                }else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    public void submitArticleAction(Map map){
        mModel.submitArticleAction(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                boolean isSuccess = response.isSuccess();
                if (isSuccess){
                    // The whole response, not getData(), goes to showArticleStatus, because this
                    // request is typed as a raw BaseResponse with no typed payload.
                    mRootView.showArticleStatus(response);
                }else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the local references after the base teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
