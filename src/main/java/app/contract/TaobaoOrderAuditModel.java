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
 * 淘宝审核中订单 - 模型. TaoBaoOrderModel, which its factory hands in, extends it.
 */
public interface TaobaoOrderAuditModel extends IModel {
    /**
     * Same types as TaobaoOrderCancelModel2.fetchTaobaoOrder under another name, so one method
     * cannot implement both.
     */
    Observable<BaseResponse<TaoBaoOrderBean>> queryTaoBaoOrders(Map params);
}
