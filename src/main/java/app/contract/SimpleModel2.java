/*
 * Marker model contract with no methods beyond IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface SimpleModel2 extends IModel {
}
