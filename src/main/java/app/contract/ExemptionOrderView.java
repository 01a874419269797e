/*
 * One callback that delivers the unwrapped ExemptionOrderBean to the view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.ExemptionOrderBean;

public interface ExemptionOrderView extends IView {
    void showExemptionOrder(ExemptionOrderBean data);
}
