package app.contract;

import com.jess.arms.mvp.IView;

/**
 * 会员权益 - 视图. VipEquitiesPresenter calls nothing on it beyond IView.
 */
public interface VipEquitiesView extends IView {
}
