/*
 * View contract that receives an order list and recommendation details as bare payloads, matching
 * the types OrderRecommendModel returns.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;

public interface OrderDetailView2 extends IView {
    void showOrderList(OrderListBeans orderListBeans);
    void showRecommendDetails(GoodsDetailBean.DetailsRecommend detailsRecommend);
}
