/*
 * Declares the same single callback as PddOrderView, receiving an unwrapped order bean.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.PddOrderBean;

/**
 * 拼多多订单 - 视图
 */
public interface PddOrderListView extends IView {
    void showPddOrder(PddOrderBean info);
}
