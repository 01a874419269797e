/*
 * View type that adds no callbacks, leaving only what IView declares.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface MinimalView extends IView {
}
