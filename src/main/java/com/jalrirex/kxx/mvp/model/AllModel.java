/*
 * Same two stock-order requests as AffirmModel, under the GiftRecordModel contract: a filtered
 * list posted as a map, and one order fetched by id. No state is held between calls.
 */
package com.jalrirex.kxx.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

import app.contract.GiftRecordModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;

import java.util.Map;

/**
 * Gift records of the "all" tab: the stock-order list and one stock order's detail.
 */
public class AllModel extends BaseModel implements GiftRecordModel {
    public AllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<RecordBean>> loadGiftRecordList(Map body) {
        // The map alone decides which orders come back; this method adds nothing to it, so the
        // caller sets the page and filter.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getStockOrderList(RxUtils.toRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<GiftDetailsBean>> loadGiftItem(String giftId) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getStockOrderDetail(giftId);
    }
}
