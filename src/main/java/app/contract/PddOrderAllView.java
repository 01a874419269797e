/*
 * One callback taking PddOrderBean without its wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.PddOrderBean;

/**
 * 拼多多全部订单 - 视图.
 */
public interface PddOrderAllView extends IView {
    void showOrders(PddOrderBean data);
}
