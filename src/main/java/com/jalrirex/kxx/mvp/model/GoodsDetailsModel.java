/*
 * Supplies the ProductDetailModel presenter with shop API requests for one product: the product
 * itself, linked device numbers, SKU options, recommendations, cart and purchase actions,
 * favorites, and the parent check and binding. Each method obtains ShopApiService from the
 * inherited repository manager and returns the Observable as is, so error handling and threading
 * are left to the subscriber. Most methods pass a caller-built map through RxUtils.toRequestBody;
 * loadXyYqm is the only one with no argument.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.ProductDetailModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CameraDevicesBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class GoodsDetailsModel extends BaseModel implements ProductDetailModel {
    Gson gson;
    Application application;

    public GoodsDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean>> loadGoodsDetail(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).selectProduct(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<CameraDevicesBean>> getProductDeviceNos(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getProductDeviceNos(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<ChooseBeans>> loadChooseOptions(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getSku(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<AddcartBean>> addToCart(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addCartItem(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> buyGoods(Map map) {
        // buyGoods and bindParent return an untyped BaseResponse, so the caller gets no typed
        // payload from either.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).buyGoods(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> bindParent(Map map) {
        // The same bindParent endpoint is used by InputInviteCodeModel.postAction and
        // JingDongGoodDetailsModel.bindParent.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).bindParent(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<XyYqmBean>> loadXyYqm() {
        // Sends no parameters; checkParent is the same call
        // JingDongGoodDetailsModel.fetchInviteCode makes, and both are typed as XyYqmBean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).checkParent();
    }
    @Override
    public Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> loadRecommendedGoods(Map map) {
        // The result is typed as the nested GoodsDetailBean.DetailsRecommend rather than a
        // separate bean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDetailsRecommendList(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> addCollect(Map map) {
        // addCollect and cancelCollect are two separate requests, so choosing which one to send
        // for a favorite toggle falls to the caller.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addCollect(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> cancelCollect(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).cancelCollect(RxUtils.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
