/*
 * Wraps five ShopApiService calls for the goods-favourites screen. The four Map-taking methods
 * turn their map into a request body through RxUtils.toRequestBody, while the favourites list is
 * fetched with five plain query strings. No state is kept between calls.
 */
package com.jalrirex.kxx.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

import app.contract.CartModel3;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;

import java.util.Map;

/**
 * Goods favourites: the collected-goods page, the SKU picker calls, add to cart and removing
 * favourites.
 */
public class AllGoodsModel extends BaseModel implements CartModel3 {
    public AllGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AddcartBean>> addToCart(Map body) {
        // The answer carries the new cart entry as an AddcartBean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addCartItem(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<ChooseBeans>> getChooseBeans(Map body) {
        // The body holds the picked attribute values; the answer is the matching SKU as
        // ChooseBeans.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getSku(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<DecrementSkuInfoBean>> decrementSku(Map body) {
        // Same request shape as getChooseBeans, but sent to a separate endpoint and answered with
        // DecrementSkuInfoBean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDecrementSkuInfo(RxUtils.toRequestBody(body));
    }

    /**
     * Removes the favourites named in the body.
     */
    @Override
    public Observable<BaseResponse> deleteCollectItems(Map body) {
        // The answer has no typed payload, so only its success, code and message carry the
        // outcome.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).deleteCollectItems(RxUtils.toRequestBody(body));
    }

    /**
     * The five strings go to the query in order, unchecked.
     */
    @Override
    public Observable<BaseResponse<ProductCollecListBean>> loadProductCollect(String pageCode, String columnCode, String memberCode, String pageNo, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getProductCollectList(pageCode, columnCode, memberCode, pageNo, pageSize);
    }
}
