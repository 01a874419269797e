/*
 * Single callback that receives the unwrapped InviteInfoBean for display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;

public interface InviteInfoView extends IView {
    void showInviteInfo(InviteInfoBean inviteInfoBean);
}
