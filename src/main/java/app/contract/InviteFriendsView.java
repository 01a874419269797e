package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendsBean;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;

/**
 * 邀请好友 - 视图.
 */
public interface InviteFriendsView extends IView {
    void showRefresh(InviteFriendRefreshBean data);

    void showInviteInfo(InviteInfoBean data);

    /**
     * The invite-info request came back unsuccessful.
     */
    void showInviteFailure();

    void showInviteFriends(InviteFriendsBean data);
}
