package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Declares nothing beyond IModel and only fixes a model type.
 */
public interface SimpleModel extends IModel {
}
