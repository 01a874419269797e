package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;

import io.reactivex.Observable;

import java.util.Map;

public interface StorePageModel extends IModel {
    /**
     * addStoreCollect and cancelCollect return a raw BaseResponse. Only getShopInfo has a typed
     * payload.
     */
    Observable<BaseResponse> addStoreCollect(Map params);
    Observable<BaseResponse<StorePageData>> getShopInfo(Map params);
    Observable<BaseResponse> cancelCollect(Map params);
}
