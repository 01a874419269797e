package app.contract;

/**
 * The contract CommentSucceedModel implements: the RecommendModel3 its presenter takes.
 */
public interface CommentSucceedRecommendModel extends RecommendModel3 {
}
