package app.contract;

import com.jess.arms.mvp.IView;

/**
 * 会员 - 视图. UserVipPresenter calls nothing on it beyond IView.
 */
public interface UserVipView extends IView {
}
