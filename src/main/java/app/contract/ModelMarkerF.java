package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * The model type CommonWebviewPresenter takes; CommonWebviewDataModel extends it.
 */
public interface ModelMarkerF extends IModel {
}
