package contract;

import com.jess.arms.mvp.IView;

/**
 * 会员等级网页 - 视图. UserLevelWebviewPresenter calls nothing on it beyond IView.
 */
public interface UserLevelWebviewView extends IView {
}
