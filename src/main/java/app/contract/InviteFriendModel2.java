/*
 * One parameterless call that returns an Observable of the InviteFriendRefreshBean response and
 * does no work until subscribed.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;

import io.reactivex.Observable;

public interface InviteFriendModel2 extends IModel {
    Observable<BaseResponse<InviteFriendRefreshBean>> loadInviteFriends();

}
