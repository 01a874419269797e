package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Adds no methods to IModel; it is only a separate type name.
 * Declares nothing, so adding a method forces every implementer to provide it.
 */
public interface BlankModel extends IModel {
}
