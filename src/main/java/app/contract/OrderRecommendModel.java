/*
 * Model contract that fetches recommendation details and an order list. Each call builds its
 * request from an untyped Map of parameters and returns an RxJava Observable of BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;

import io.reactivex.Observable;

import java.util.Map;

public interface OrderRecommendModel extends IModel {
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> queryRecommendDetails(Map params);
    Observable<BaseResponse<OrderListBeans>> queryOrderList(Map params);
}
