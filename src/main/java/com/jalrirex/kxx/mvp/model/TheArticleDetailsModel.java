/*
 * Backs an article detail screen. queryArticleDetail passes the article id string straight to
 * getArticleDetails, and submitArticleAction posts a Map body to likeArticle.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TheArticleDetailsBean;

import app.contract.ArticleModel;

import app.shop.api.ShopApiService;

import app.share.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class TheArticleDetailsModel extends BaseModel implements ArticleModel {
    @Inject
    public TheArticleDetailsModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    /**
     * The endpoint is likeArticle whatever the method name says. The result is a raw BaseResponse
     * with no typed payload.
     */
    @Override
    public Observable<BaseResponse> submitArticleAction(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).likeArticle(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<TheArticleDetailsBean>> queryArticleDetail(String articleId) {
        // articleId goes through unchanged, without RxUtils conversion; for example, "42" is
        // passed to getArticleDetails as "42".
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getArticleDetails(articleId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
