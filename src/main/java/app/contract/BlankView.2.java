package app.contract;

import com.jess.arms.mvp.IView;

/**
 * Empty IView subtype; implementers add no methods for it.
 */
public interface BlankView extends IView {
}
