/*
 * Supplies invite data: messages are looked up by a pair of member UUID strings, and invitations
 * by current, size, an int type and a phone string, each as an Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.NewInvitatBean;
import com.jalrirex.kxx.mvp.model.entity.NewInviteMsgBean;

import io.reactivex.Observable;

public interface InviteModel extends IModel {
    Observable<BaseResponse<NewInviteMsgBean>> loadInviteMessage(String memberUuidTo, String memberUuid);

    Observable<BaseResponse<NewInvitatBean>> loadInvitations(int current, int size, int type, String phone);
}
