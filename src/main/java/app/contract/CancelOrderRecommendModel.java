package app.contract;

/**
 * The contract CancelOrderModel implements: the RecommendModel2 its presenter takes.
 */
public interface CancelOrderRecommendModel extends RecommendModel2 {
}
