/*
 * Loads a JingDongOrderBean from a raw Map body, returned as a lazy Observable of BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public interface JingDongOrderModel3 extends IModel {
    Observable<BaseResponse<JingDongOrderBean>>  loadJingDongOrder(Map body);
}
