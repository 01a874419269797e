/*
 * One callback that hands the unwrapped InviteFriendRefreshBean to the view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;

public interface InviteFriendView extends IView {
    void showInviteFriends(InviteFriendRefreshBean refreshBean);

}
