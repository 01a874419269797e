package app.contract;

import com.jess.arms.mvp.IView;

/**
 * Declares nothing; it exists only as a distinct IView type.
 */
public interface SimpleView extends IView {
}
