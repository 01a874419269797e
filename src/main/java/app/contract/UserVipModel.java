package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * 会员 - 模型. UserVipPresenter makes no requests.
 */
public interface UserVipModel extends IModel {
}
