/*
 * Pairs the recommend call from RecommendModel with an order-list query, both taking raw Maps; the
 * same two return types also appear in OrderPayModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 推荐订单 - 模型
 */
public interface RecommendOrderModel extends IModel {
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> fetchRecommend(Map map);

    Observable<BaseResponse<OrderListBeans>> fetchOrderList(Map map);
}
