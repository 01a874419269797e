/*
 * View contract for the order-cancel screen, matching the payload types CancelOrderModel2 returns.
 * The refund result keeps its BaseResponse wrapper, while the others arrive as bare payloads.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;

public interface CancelOrderView extends IView {
    void showRefundResult(BaseResponse<Object> object);
    void showOrderList(OrderListBeans listBeans);
    void showCancelRecommend(GoodsDetailBean.DetailsRecommend recommend);
    void showCancelBeans(CancelBeans cancelBeans);
}
