package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * The model type InviteFriendPresenter takes and InviteFriendModel implements.
 */
public interface InviteFriendContract extends IModel {
}
