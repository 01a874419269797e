package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * The contract PromotionAwardModel implements and PromotionAwardPresenter takes.
 */
public interface PromotionAwardContract extends IModel {
}
