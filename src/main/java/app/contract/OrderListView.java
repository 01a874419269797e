/*
 * Callbacks for an order list screen, each taking an unwrapped bean: the recommendations, the
 * order list, and the SureTakeBeans result.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;

public interface OrderListView extends IView {
    void showRecommendProduct(GoodsDetailBean.DetailsRecommend detailsRecommend);

    void showOrderList(OrderListBeans orderListBeans);

    void showSureTake(SureTakeBeans sureTakeBeans);
}
