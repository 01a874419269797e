/*
 * Marker view contract with an empty body; implementing it means implementing exactly what IView
 * declares.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface BaseView extends IView {
}
