/*
 * Model contract that queries TaoBaoOrderBean with an untyped Map. It also inherits every method
 * of TaobaoOrderAuditModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public interface TaoBaoOrderModel extends IModel, TaobaoOrderAuditModel {
    Observable<BaseResponse<TaoBaoOrderBean>> queryTaoBaoOrders(Map params);
}
