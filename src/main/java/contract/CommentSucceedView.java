package contract;

import app.contract.RecommendView3;

/**
 * 评价成功 - 视图: the RecommendView3 its presenter takes.
 */
public interface CommentSucceedView extends RecommendView3 {
}
