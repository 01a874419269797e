/*
 * One callback that delivers a JingDongOrderBean for the audit-stage order screen to display.
 */
package contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

/**
 * 京东审核中订单 - 视图. OrderDetailView3, which the screen implements, extends it.
 */
public interface JingDongOrderAuditView extends IView {
    void showOrderDetail(JingDongOrderBean data);
}
