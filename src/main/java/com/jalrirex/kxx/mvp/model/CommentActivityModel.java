/*
 * Backs the comment-writing screen with two calls: uploadProductImages sends multipart image
 * parts, and saveEvaluation posts the review fields as a request body built from a map.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.personaBean;

import app.contract.PersonaModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class CommentActivityModel extends BaseModel implements PersonaModel {
    Gson gson;
    Application application;

    public CommentActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<personaBean>> uploadProductImages(List<MultipartBody.Part> images) {
        // The list of MultipartBody.Part goes through unchanged, so the caller must already have
        // built each part with its form name and file body.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).uploadProductImages(images);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> saveEvaluation(Map map) {
        // Returns a raw BaseResponse, so callers get no typed payload from saving.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).saveEvaluation( RxUtils.toRequestBody( map));
    }
}
