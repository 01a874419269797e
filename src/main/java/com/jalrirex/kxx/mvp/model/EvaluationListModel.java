/*
 * Loads product evaluations for a list: loadEvaluationList turns the caller's params map into a
 * request body and asks getProductEvaluations for an EvaluationListBean.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.EvaluationListBean;

import app.contract.EvaluationModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

public class EvaluationListModel extends BaseModel implements EvaluationModel {
    Gson gson;
    Application application;

    public EvaluationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<EvaluationListBean>> loadEvaluationList(Map params) {

        // Any paging or product filters must already be keys in params; this method adds none and
        // returns the service Observable unchanged.
        return  mRepositoryManager.obtainRetrofitService(ShopApiService.class).getProductEvaluations( RxUtils.toRequestBody( params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
