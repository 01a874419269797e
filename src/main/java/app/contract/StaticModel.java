/*
 * Model type that extends IModel without declaring any further calls.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface StaticModel extends IModel {
}
