/*
 * Model contract that queries JingDongOrderBean with an untyped Map and returns it as an RxJava
 * Observable of BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public interface JingDongOrderModel2 extends IModel {
    Observable<BaseResponse<JingDongOrderBean>> queryJingDongOrders(Map map);
}
