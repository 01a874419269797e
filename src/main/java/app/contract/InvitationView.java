/*
 * Two callbacks delivering the NewInviteMsgBean and NewInvitatBean payloads, each already
 * unwrapped from its response.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.NewInvitatBean;
import com.jalrirex.kxx.mvp.model.entity.NewInviteMsgBean;

public interface InvitationView extends IView {

    void showInviteMessage(NewInviteMsgBean data);

    void showInvitation(NewInvitatBean data);
}
