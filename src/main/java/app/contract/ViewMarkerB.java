package app.contract;

import com.jess.arms.mvp.IView;

/**
 * The view type PromotionAwardPresenter takes; contract.PromotionAwardView extends it.
 */
public interface ViewMarkerB extends IView {
}
