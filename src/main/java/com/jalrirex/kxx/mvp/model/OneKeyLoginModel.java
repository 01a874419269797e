/*
 * Performs a one-step login by sending a caller-built parameter map to the shop API's oauthLogin
 * endpoint. It returns the resulting UserSaveBean inside a BaseResponse Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.OneKeyLoginModel2;
import com.jess.arms.integration.IRepositoryManager;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.UserSaveBean;

import io.reactivex.Observable;

import java.util.Map;

public class OneKeyLoginModel extends BaseModel implements OneKeyLoginModel2 {

    Gson gson;
    Application application;

    public OneKeyLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<UserSaveBean>> oneKeyLogin(Map map) {
        // Returns the same type as LoginModel.getJwtToken, so either login path yields a
        // UserSaveBean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).oauthLogin( RxUtils.toRequestBody(map) );
    }
}
