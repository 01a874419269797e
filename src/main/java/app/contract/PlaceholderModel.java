/*
 * Marker model contract with no members of its own beyond IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface PlaceholderModel extends IModel {
}
