package app.contract;

import com.jalrirex.kxx.mvp.model.entity.UserSaveBean;

public interface UserSaveView extends com.jess.arms.mvp.IView {
    /**
     * Receives the bean unwrapped, unlike the BaseResponse from LoginModel3.getJwtToken.
     */
    void showUserSave(UserSaveBean bean);
}
