/*
 * Loads goods details from three service endpoints (getTaobaoGoodsDetail, getJingDongGoodsDetail,
 * getPddGoodsDetail), lists collected third-party goods, and deletes collected items. Map-based
 * calls are converted with RxUtils.toRequestBody. The list call passes two ints directly. Every
 * method returns the ShopApiService Observable unchanged, and none of them shares state with
 * another.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PddGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.TaoGoodsDtailBean;
import com.jalrirex.kxx.mvp.model.entity.ThirdCollecListBean;

import app.contract.ThirdPartyGoodsModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SfCollectModel extends BaseModel implements ThirdPartyGoodsModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SfCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TaoGoodsDtailBean>> loadTaoGoods(Map map) {
        // The three detail loaders differ only in endpoint and reply bean. The caller's map is
        // sent the same way to each.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getTaobaoGoodsDetail(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<JingDongGoodDetailsBean>> loadJdGoods(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getJingDongGoodsDetail(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<PddGoodDetailsBean>> loadPddGoods(Map map) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getPddGoodsDetail(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse> deleteJingDongCollects(Map map) {
        // Deletion always targets deleteJingDongCollects, whatever platform the items in the map
        // came from.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .deleteJingDongCollects(RxUtils.toRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<ThirdCollecListBean>> loadCollectList(int collectionType, int platform) {
        // Whatever platform value is given, the same getJingDongCollectList endpoint is called.
        // The value is only forwarded as the second argument, after collectionType.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class)
                .getJingDongCollectList(collectionType, platform);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup.
        this.gson = null;
        this.application = null;
    }
}
