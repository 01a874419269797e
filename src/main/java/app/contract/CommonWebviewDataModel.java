package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * The contract CommonWebviewModel implements and CommonWebviewPresenter takes.
 */
public interface CommonWebviewDataModel extends IModel {
}
