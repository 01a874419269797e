package contract;

import com.jess.arms.mvp.IView;

/**
 * 推广奖励 - 视图.
 */
public interface PromotionAwardView extends IView {
}
