/*
 * Serves the browse-history screen: it pages through history and clears it. It also backs putting
 * a viewed item into the cart with an SKU options request, a decrement SKU info request and the
 * add-to-cart call. Each method is one independent shop API request, and the map-taking ones
 * convert their map with RxUtils.toRequestBody first.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.CartModel2;
import com.jess.arms.integration.IRepositoryManager;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.Query_historyBean;

import io.reactivex.Observable;

import java.util.Map;

public class MyHistoryActivityModel extends BaseModel implements CartModel2 {

    Gson gson;
    Application application;

    @Override
    public Observable<BaseResponse<Query_historyBean>> loadQueryHistory(int pageNum, int pageSize) {
        // Page number comes before page size here, the opposite order from
        // MyLiveListModel.loadMyLiveList, so check the order when copying calls between them.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getBrowseHistory(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<AddcartBean>> addToCart(Map body) {
        // The cart item details come only from the body map, and the server's answer comes back as
        // an AddcartBean.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).addCartItem( RxUtils.toRequestBody(body) );
    }

    @Override
    public Observable<BaseResponse<DecrementSkuInfoBean>> decrementSku(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getDecrementSkuInfo( RxUtils.toRequestBody(map) );
    }

    @Override
    public Observable<BaseResponse> clearBrowseHistory() {
        // Sends no parameters and returns a raw BaseResponse, so which history is cleared is not
        // decided in this class.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).clearBrowseHistory();
    }

    @Override
    public Observable<BaseResponse<ChooseBeans>> loadChooseOptions(Map bodyParams) {
        // Loading options before adding to cart is not enforced here, and each of these methods
        // can be called on its own.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getSku(RxUtils.toRequestBody(bodyParams));
    }

    public MyHistoryActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
