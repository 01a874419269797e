/*
 * Saves a member's new remark through ShopApiService and returns the untyped BaseResponse, whose
 * success, code and mesg tell the caller whether it took.
 */
package com.jalrirex.kxx.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import app.contract.CommonModel;
import app.share.RxUtils;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;

import java.util.Map;

/**
 * Remark of an invited member: one call saves the new remark.
 */
public class AmendBzModel extends BaseModel implements CommonModel {
    public AmendBzModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The body names the member and the remark; it goes out unchanged.
     */
    @Override
    public Observable<BaseResponse> updateMemberRemark(Map body) {
        // Each subscription sends the remark again, so one save needs exactly one subscription.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).updateMemberRemark(RxUtils.toRequestBody(body));
    }
}
