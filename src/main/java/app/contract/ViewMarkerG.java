package app.contract;

import com.jess.arms.mvp.IView;

/**
 * The view type InviteFriendPresenter takes; InviteFriendView extends it.
 */
public interface ViewMarkerG extends IView {
}
