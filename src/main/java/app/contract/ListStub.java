package app.contract;

import com.jess.arms.mvp.IView;

/**
 * Adds nothing to IView and only names a view type.
 */
public interface ListStub extends IView {
}
