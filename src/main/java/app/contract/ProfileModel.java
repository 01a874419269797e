/*
 * Marker model contract that declares nothing beyond the inherited IModel methods.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface ProfileModel extends IModel {
}
