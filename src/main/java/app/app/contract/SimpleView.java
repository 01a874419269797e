package app.contract;

import com.jess.arms.mvp.IView;

/**
 * No callbacks beyond IView, so adding one changes every implementing view.
 */
public interface SimpleView extends IView {
}
