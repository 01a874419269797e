package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * The model type SignaturePresenter takes and SignatureModel implements.
 */
public interface SignatureContract extends IModel {
}
