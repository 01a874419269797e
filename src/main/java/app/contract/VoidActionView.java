/*
 * Single callback that takes no data and only signals that an action finished.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface VoidActionView extends IView {
    void onActionComplete();
}
