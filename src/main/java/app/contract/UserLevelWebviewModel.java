package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * 会员等级网页 - 模型. UserLevelWebviewPresenter makes no requests.
 */
public interface UserLevelWebviewModel extends IModel {
}
