/*
 * Adds one callback, clearState, on top of the framework's IView contract.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface BlankView extends IView {
    void clearState();
}
