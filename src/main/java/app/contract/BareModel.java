/*
 * Model type that adds nothing, so implementers need only satisfy IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface BareModel extends IModel {
}
