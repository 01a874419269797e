/*
 * Only callback: tells the screen to end its refresh indicator.
 */
package contract;

import com.jess.arms.mvp.IView;

/**
 * 京东订单 - 视图.
 */
public interface NewJingDongOrderAllView extends IView {
    void stopRefreshing();
}
