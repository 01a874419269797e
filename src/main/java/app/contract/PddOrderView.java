/*
 * Identical in shape to PddOrderListView: one callback taking an unwrapped PddOrderBean.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.PddOrderBean;

/**
 * 拼多多订单 - 视图
 */
public interface PddOrderView extends IView {
    void showPddOrder(PddOrderBean info);
}
