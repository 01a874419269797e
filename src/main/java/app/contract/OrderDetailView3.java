/*
 * Order detail view that also inherits the callbacks of contract.JingDongOrderAuditView.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

public interface OrderDetailView3 extends IView, contract.JingDongOrderAuditView {
    void showOrderDetail(JingDongOrderBean bean);
}
