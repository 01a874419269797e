package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBaseBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Mixes Map-based calls with one call that takes typed arguments.
 */
public interface StoreLiveModel extends IModel {
    Observable<BaseResponse<StoreChildBaseBean>> loadStoreChildren(Map params);

    /**
     * Unlike the other calls, this takes typed arguments instead of a Map. groupCode is passed
     * through as a String.
     */
    Observable<BaseResponse<MyLiveListBean>> loadLiveList(int current, int anchor, String groupCode);

    Observable<BaseResponse<AddcartBean>> addToCart(Map params);
}
