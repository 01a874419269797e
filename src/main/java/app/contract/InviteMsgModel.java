/*
 * Has the same call shapes as InviteModel under different method names: a message list keyed by
 * two member UUID strings, and an invitation list keyed by current, size, type and phone.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.NewInvitatBean;
import com.jalrirex.kxx.mvp.model.entity.NewInviteMsgBean;

import io.reactivex.Observable;

public interface InviteMsgModel extends IModel {
    Observable<BaseResponse<NewInviteMsgBean>> loadInviteMessageList(String memberUuidTo, String memberUuid);

    Observable<BaseResponse<NewInvitatBean>> loadInvitationList(int current, int size, int type, String phone);
}
