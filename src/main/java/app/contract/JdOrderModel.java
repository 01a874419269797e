/*
 * Loads JingDongOrderBean data from a raw Map body, emitted as an Observable that wraps
 * BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public interface JdOrderModel extends IModel {
    Observable<BaseResponse<JingDongOrderBean>> loadJdOrders(Map body);
}
