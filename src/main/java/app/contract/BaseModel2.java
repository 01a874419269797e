/*
 * Marker model contract that adds nothing to IModel, so an implementer needs only IModel's own
 * members.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface BaseModel2 extends IModel {
}
