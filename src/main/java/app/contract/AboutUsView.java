package app.contract;

import com.jess.arms.mvp.IView;

/**
 * 关于我们 - 视图. AboutUsPresenter calls nothing on its view beyond IView.
 */
public interface AboutUsView extends IView {
}
