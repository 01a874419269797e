package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Declares nothing beyond IModel and only fixes a model type.
 * Declares no methods; it only gives a distinct IModel type.
 */
public interface SimpleModel extends IModel {
}
