/*
 * Covers profile data: loading the user's details, updating them from a map and uploading an
 * avatar. Reads and map-based updates go through ShopApiService with the same request-body
 * conversion used elsewhere. The avatar is instead sent as a ready-made multipart part.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.UserProfileModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

public class PersonalModel extends BaseModel implements UserProfileModel {
    Gson gson;
    Application application;

    public PersonalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GetMySelf>> loadMySelf() {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPersonalInfo();
    }

    @Override
    public Observable<BaseResponse<Object>> updateUserInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).updatePersonalInfo(RxUtils.toRequestBody(map));
    }

    /**
     * The part is forwarded unchanged, so the caller must build it with the form field name and
     * media type the endpoint expects. The response is a raw BaseResponse, so its payload is
     * untyped.
     */
    @Override
    public Observable<BaseResponse> uploadAvatar(MultipartBody.Part part) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).uploadAvatar(part);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
