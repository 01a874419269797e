/*
 * Loads an ExemptionOrderBean from a raw Map body, wrapped in BaseResponse inside a lazy
 * Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ExemptionOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ExemptionOrderModel extends IModel {
    Observable<BaseResponse<ExemptionOrderBean>> loadExemptionOrder(Map body);
}
