/*
 * View callback receiving the image list already unwrapped from its BaseResponse.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.InvitationImageBean;

import java.util.List;

/**
 * 邀请页图片View契约
 */
public interface InvitationImageView extends com.jess.arms.mvp.IView {
    void showInvitationImages(List<InvitationImageBean> data);
}
