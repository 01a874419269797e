/*
 * Order view that also inherits every callback of contract.JingDongOrderOkAlipayView from the
 * other package.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

public interface JingDongOrderView2 extends IView, contract.JingDongOrderOkAlipayView {
    void showJingDongOrder(JingDongOrderBean bean);
}
