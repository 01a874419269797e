/*
 * Model type whose only methods are those inherited from IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface PlainModel extends IModel {
}
