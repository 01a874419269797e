package app.contract;

/**
 * The contract ConsumerFailModel implements: the ConsumerFailModel2 its presenter takes.
 */
public interface ConsumerFailRecommendModel extends ConsumerFailModel2 {
}
