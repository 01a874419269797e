package app.contract;

import com.jess.arms.mvp.IView;

/**
 * Empty body; only the IView methods must be implemented.
 * An IView with nothing added.
 */
public interface BareView extends IView {
}
