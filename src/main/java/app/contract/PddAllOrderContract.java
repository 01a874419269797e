/*
 * Model contract with an empty body that adds nothing to IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface PddAllOrderContract extends IModel {

}
