/*
 * Declares one order query with raw Map parameters.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddOrderBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 拼多多已取消订单 - 模型.
 */
public interface PddOrderCancelModel2 extends IModel {
    /**
     * Its payload type is also what PddOrderAllView.showOrders takes.
     */
    Observable<BaseResponse<PddOrderBean>> fetchPddOrderBean(Map map);
}
