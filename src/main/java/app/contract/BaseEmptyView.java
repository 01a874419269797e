/*
 * Marker view contract that declares no methods beyond those IView already requires of
 * implementers.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface BaseEmptyView extends IView {
}
