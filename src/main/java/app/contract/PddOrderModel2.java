/*
 * Model contract that loads order data from a raw parameter map as an Observable of
 * BaseResponse-wrapped PddOrderBean.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddOrderBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 拼多多订单Model契约
 */
public interface PddOrderModel2 extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<PddOrderBean>> fetchPddOrder(Map params);
}
