/*
 * View contract that receives a JingDongOrderBean already unwrapped from its BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

public interface JingDongOrderView extends IView {
    void showJingDongOrder(JingDongOrderBean jDMapBean);
}
