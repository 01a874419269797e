/*
 * Each show callback takes a bare bean, not the BaseResponse wrapper, so unwrapping happens before
 * the view is called; showDefaultImage takes no data at all.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendsBean;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;

/**
 * 邀请好友 - 视图. The screen implements the names it declares; the presenter's names below forward
 * to them.
 */
public interface InviteFriendsView extends IView {
    void showRefreshInfo(InviteFriendRefreshBean data);

    void showInviteInfo(InviteInfoBean data);

    /**
     * Shown when the invite-info request came back unsuccessful.
     */
    void showDefaultImage();

    /**
     * Takes the payload of InviteFriendsModel2.getInviteFriends.
     */
    void showFriends(InviteFriendsBean data);
}
