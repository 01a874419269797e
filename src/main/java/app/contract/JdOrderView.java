/*
 * Single callback that delivers an unwrapped JingDongOrderBean to the view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

public interface JdOrderView extends IView {
    void showJdOrder(JingDongOrderBean jingDongOrderBean);
}
