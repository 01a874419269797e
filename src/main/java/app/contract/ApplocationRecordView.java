package app.contract;

import com.jess.arms.mvp.IView;

/**
 * The view type ApplocationRecordPresenter takes and ApplocationRecordActivity implements.
 */
public interface ApplocationRecordView extends IView {
}
