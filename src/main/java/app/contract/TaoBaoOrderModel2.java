/*
 * Model contract that loads order data from a raw parameter map as an Observable of
 * BaseResponse-wrapped TaoBaoOrderBean.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 淘宝订单Model契约
 */
public interface TaoBaoOrderModel2 extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<TaoBaoOrderBean>> fetchTaoBaoOrder(Map params);
}
