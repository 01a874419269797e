package app.contract;

import com.jess.arms.mvp.IView;

/**
 * The view type CommonWebviewPresenter takes.
 */
public interface CommonWebviewView extends IView {
}
