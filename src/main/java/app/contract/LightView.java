/*
 * View type with no callbacks added, so it carries only IView's contract.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface LightView extends IView {
}
