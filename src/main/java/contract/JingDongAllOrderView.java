package contract;

import com.jess.arms.mvp.IView;

/**
 * 京东全部订单 - 视图.
 */
public interface JingDongAllOrderView extends IView {
}
