/*
 * Marker view contract that declares nothing beyond the inherited IView methods.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ProductView extends IView {
}
