/*
 * Only callback: the screen should stop its refreshing state.
 */
package contract;

import com.jess.arms.mvp.IView;

/**
 * 淘宝订单 - 视图; also the module its component is given.
 */
public interface NewTaoBaoOrderAllFragmentView extends IView {
    void stopRefreshing();
}
