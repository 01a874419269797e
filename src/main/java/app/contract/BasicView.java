/*
 * Marker View type; implementers provide only what IView itself requires.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface BasicView extends IView {
}
