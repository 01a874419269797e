package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendsBean;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;

import io.reactivex.Observable;

/**
 * 邀请好友 - 模型.
 */
public interface InviteFriendsModel2 extends IModel {
    Observable<BaseResponse<InviteFriendRefreshBean>> fetchRefresh();

    Observable<BaseResponse<InviteInfoBean>> fetchInviteInfo();

    Observable<BaseResponse<InviteFriendsBean>> fetchInviteFriends();
}
