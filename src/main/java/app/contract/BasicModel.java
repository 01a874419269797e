/*
 * Marker Model type; it declares no methods beyond those IModel requires.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface BasicModel extends IModel {
}
