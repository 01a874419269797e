package app.contract;

/**
 * The contract PromotionAwardModel implements: the ModelMarkerB its presenter takes.
 */
public interface PromotionAwardContract extends ModelMarkerB {
}
