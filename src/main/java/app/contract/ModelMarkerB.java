package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * The model type PromotionAwardPresenter takes; PromotionAwardContract extends it.
 */
public interface ModelMarkerB extends IModel {
}
