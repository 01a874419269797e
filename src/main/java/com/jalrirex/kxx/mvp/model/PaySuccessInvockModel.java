/*
 * Fetches an exemption order by converting the caller's parameter map into a request body and
 * sending it to ShopApiService's getExemptionOrder. The response comes back as an Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.ExemptionOrderModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ExemptionOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public class PaySuccessInvockModel extends BaseModel implements ExemptionOrderModel {
    Gson gson;
    Application application;

    public PaySuccessInvockModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This adds no parameters and no error handling. Network failures reach the subscriber through
     * the Observable's error path.
     */
    @Override
    public Observable<BaseResponse<ExemptionOrderBean>> loadExemptionOrder(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getExemptionOrder(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
