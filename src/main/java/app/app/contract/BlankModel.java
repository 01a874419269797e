package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Declares nothing, so adding a method forces every implementer to provide it.
 */
public interface BlankModel extends IModel {
}
