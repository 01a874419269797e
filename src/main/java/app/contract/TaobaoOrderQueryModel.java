/*
 * Matches TaobaoOrderModel2 method for method, so one class can implement both with a single
 * fetchTaobaoOrder.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 淘宝订单 - 模型
 */
public interface TaobaoOrderQueryModel extends IModel {
    Observable<BaseResponse<TaoBaoOrderBean>> fetchTaobaoOrder(Map map);
}
