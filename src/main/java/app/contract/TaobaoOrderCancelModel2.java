/*
 * Declares one order query with raw Map parameters.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 淘宝已失效订单 - 模型.
 */
public interface TaobaoOrderCancelModel2 extends IModel {
    /**
     * Its payload type is what TaobaoOrderCancelView.showTaobaoOrder takes.
     */
    Observable<BaseResponse<TaoBaoOrderBean>> fetchTaobaoOrder(Map map);
}
