package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;

import io.reactivex.Observable;

import java.util.Map;

public interface StorePageModel extends IModel {
    /**
     * Home and extra queries return a raw BaseResponse. Only queryStorePage has a typed payload.
     */
    Observable<BaseResponse> queryStoreHome(Map params);
    Observable<BaseResponse<StorePageData>> queryStorePage(Map params);
    Observable<BaseResponse> queryStoreExtra(Map params);
}
