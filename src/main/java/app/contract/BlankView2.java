/*
 * Marker view contract with no methods of its own beyond the inherited IView members.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface BlankView2 extends IView {
}
