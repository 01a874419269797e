/*
 * Declares one order query taking a raw Map and emitting a wrapped TaoBaoOrderBean;
 * TaobaoOrderQueryModel has the identical signature.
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
public interface TaobaoOrderModel2 extends IModel {
    Observable<BaseResponse<TaoBaoOrderBean>> fetchTaobaoOrder(Map map);
}
