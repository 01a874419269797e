package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.UserSaveBean;

/**
 * 一键登录 - 视图.
 */
public interface OneKeyLoginView extends IView {
    /** The presenter's name for the result; the screen takes it as postUserResult. */
    default void onLoginSuccess(UserSaveBean user) {
        postUserResult(user);
    }

    void postUserResult(UserSaveBean user);
}
