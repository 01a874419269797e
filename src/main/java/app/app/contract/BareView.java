package app.contract;

import com.jess.arms.mvp.IView;

/**
 * An IView with nothing added.
 */
public interface BareView extends IView {
}
