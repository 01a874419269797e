package contract;

import app.contract.ViewMarkerB;

/**
 * 推广奖励 - 视图: the ViewMarkerB its presenter takes.
 */
public interface PromotionAwardView extends ViewMarkerB {
}
