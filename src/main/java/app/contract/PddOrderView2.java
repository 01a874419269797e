/*
 * View contract that receives a PddOrderBean payload without a BaseResponse wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.PddOrderBean;

public interface PddOrderView2 extends IView {
    void showPddOrder(PddOrderBean orderBean);
}
