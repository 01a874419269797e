/*
 * Model type that adds no calls, leaving only what IModel declares.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface MinimalModel extends IModel {
}
