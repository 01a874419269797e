/*
 * Pages stored collections by int current and size, and deletes collected items from a raw Map
 * body that returns only an untyped envelope.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ShopBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ShopModel extends IModel {
    Observable<BaseResponse<ShopBean>> getStoreCollectList(int current, int size);

    Observable<BaseResponse> deleteCollectItems(Map body);
}
