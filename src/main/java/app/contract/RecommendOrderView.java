/*
 * Receives the two results RecommendOrderModel produces, each already unwrapped from its
 * BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;

/**
 * 推荐订单 - 视图
 */
public interface RecommendOrderView extends IView {
    void showRecommend(GoodsDetailBean.DetailsRecommend result);

    void showOrderList(OrderListBeans result);
}
