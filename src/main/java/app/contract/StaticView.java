/*
 * View type that extends IView without declaring any further callbacks.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface StaticView extends IView {
}
