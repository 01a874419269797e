/*
 * Adds no methods to IModel, so it serves only as a model type.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface JingDongAllOrderContract extends IModel {
}
