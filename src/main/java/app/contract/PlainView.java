/*
 * View type whose only methods are those inherited from IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface PlainView extends IView {
}
