/*
 * Callbacks that take the unwrapped invitation and invite-message beans, the same payload types
 * that InviteModel and InviteMsgModel return.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.NewInvitatBean;
import com.jalrirex.kxx.mvp.model.entity.NewInviteMsgBean;

public interface InviteView extends IView {
    void showInvitation(NewInvitatBean newInvitatBean);

    void showInviteMessage(NewInviteMsgBean newInviteMsgBean);
}
