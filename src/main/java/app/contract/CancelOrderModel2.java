/*
 * Model contract for order refund, recommendation, order listing and deletion requests. Each call
 * takes an untyped Map of request parameters and returns an RxJava Observable of a BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;

import io.reactivex.Observable;

import java.util.Map;

public interface CancelOrderModel2 extends IModel {
    /**
     * The refund result has no typed payload, hence the Object type argument.
     */
    Observable<BaseResponse<Object>> applyRefund(Map params);
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> queryCancelRecommend(Map params);
    Observable<BaseResponse<OrderListBeans>> getOrderList(Map params);
    Observable<BaseResponse<CancelBeans>> deleteOrder(Map params);
}
