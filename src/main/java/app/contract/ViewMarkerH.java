package app.contract;

import com.jess.arms.mvp.IView;

/**
 * The view type SignaturePresenter takes; contract.SignatureView extends it.
 */
public interface ViewMarkerH extends IView {
}
