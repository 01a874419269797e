package app.contract;

import com.jess.arms.mvp.IView;

/**
 * Declares nothing; it exists only as a distinct IView type.
 * No callbacks beyond IView, so adding one changes every implementing view.
 */
public interface SimpleView extends IView {
}
