/*
 * Model type with no methods added, so it carries only IModel's contract.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface LightModel extends IModel {
}
