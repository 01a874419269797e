/*
 * Model type that declares nothing of its own beyond IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface EmptyModel extends IModel {
}
