package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * The model type ApplocationRecordPresenter takes.
 */
public interface ApplocationRecordContract extends IModel {
}
