package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Adds no methods to IModel; it is only a separate type name.
 */
public interface BlankModel extends IModel {
}
