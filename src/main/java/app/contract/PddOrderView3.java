/*
 * View callback receiving the order entity already unwrapped from BaseResponse.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.PddOrderBean;

/**
 * 拼多多订单View契约
 */
public interface PddOrderView3 extends com.jess.arms.mvp.IView {
    void showPddOrder(PddOrderBean result);
}
