/*
 * Single callback that hands an unwrapped JingDongOrderBean to a status view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

public interface JdOrderStatusView extends IView {
    void showJdOrderStatus(JingDongOrderBean jingDongOrderBean);
}
