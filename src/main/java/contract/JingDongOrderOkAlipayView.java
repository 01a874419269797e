/*
 * One callback that hands a JingDongOrderBean to the settled-order screen for display.
 */
package contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

/**
 * 京东已结算订单 - 视图. JingDongOrderView2, which the screen implements, extends it.
 */
public interface JingDongOrderOkAlipayView extends IView {
    void showJingDongOrder(JingDongOrderBean data);
}
