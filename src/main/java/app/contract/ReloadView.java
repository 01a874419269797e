/*
 * View type adding a single no-argument reload callback to IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ReloadView extends IView {

    void reload();
}
