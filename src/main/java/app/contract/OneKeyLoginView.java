/*
 * One callback taking the UserSaveBean without its wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.UserSaveBean;

/**
 * 一键登录 - 视图.
 */
public interface OneKeyLoginView extends IView {
    void postUserResult(UserSaveBean user);
}
