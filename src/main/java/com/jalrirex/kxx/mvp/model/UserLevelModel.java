/*
 * Groups the membership and payment calls of a user level screen: grade and upgrade queries,
 * payment identification, a recharge order, Alipay and WeChat payment requests, and parent
 * checking and binding. Methods that take a Map convert it with RxUtils.toRequestBody, and the
 * no-argument ones call their endpoint directly. Every method returns the service Observable
 * unchanged, so the presenter decides how the calls are sequenced.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.UserLevelPayResultBean;
import com.jalrirex.kxx.mvp.model.entity.VipClassBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import app.contract.PayModel2;

import app.shop.api.ShopApiService;

import app.share.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.integration.IRepositoryManager;

public class UserLevelModel extends BaseModel implements PayModel2 {
    @Inject
    public UserLevelModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Override
    public Observable<BaseResponse<String>> addRechargeOrder(Map body) {
        // The response data is typed as a String rather than a bean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addRechargeOrder(RxUtils.toRequestBody(body));
    }

    /**
     * getUpGrade and upgradeMember both return UserLevelPayResultBean, so choose by endpoint, not
     * by type.
     */
    @Override
    public Observable<BaseResponse<UserLevelPayResultBean>> getUpGrade() {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getUpGrade();
    }

    @Override
    public Observable<BaseResponse<AlipayInfo>> loadAlipayInfo(Map body) {
        // Posts to payWithAlipay; the returned AlipayInfo is not processed here.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithAlipay(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<XyYqmBean>> loadXyYqm() {
        // Same no-argument checkParent call as TaoBaoGoodDetailsModel.loadXyYqm.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).checkParent();
    }

    /**
     * Posts to bindParent, the same endpoint as TaoBaoGoodDetailsModel.bindParent.
     */
    @Override
    public Observable<BaseResponse> bindParent(Map body) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).bindParent(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<PayBean>> loadPayBean() {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPayIdentification();
    }

    @Override
    public Observable<BaseResponse<VipClassBean>> loadVipClasses() {
        // loadVipClasses reads getUserGrade; like getUpGrade, it sends no body.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getUserGrade();
    }

    @Override
    public Observable<BaseResponse<UserLevelPayResultBean>> upgradeMember() {
        // No body is sent; this call carries no parameters from the client.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).upgradeMember();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<WeChatBeans>> loadWeChatPay(Map body) {
        // Posts to payWithWeChat. Like loadAlipayInfo it needs a Map body, and the two differ only
        // in endpoint and result type.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).payWithWeChat(RxUtils.toRequestBody(body));
    }

}
