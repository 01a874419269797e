/*
 * Three requests without parameters, each wrapping one bean type in BaseResponse; each bean is the
 * type one InviteFriendsView callback takes.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendsBean;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;

import io.reactivex.Observable;

/**
 * 邀请好友 - 模型. The model implements the get* names; the presenter calls the fetch* names.
 */
public interface InviteFriendsModel2 extends IModel {
    /**
     * Payload type of InviteFriendsView.showRefreshInfo.
     */
    Observable<BaseResponse<InviteFriendRefreshBean>> getInviteFriendRefresh();

    /**
     * Payload type of showInviteInfo.
     */
    Observable<BaseResponse<InviteInfoBean>> getInviteInfo();

    /**
     * Payload type of showFriends.
     */
    Observable<BaseResponse<InviteFriendsBean>> getInviteFriends();
}
