/*
 * One callback taking UsermessageBean without its wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.UsermessageBean;

/**
 * 个人信息 - 视图.
 */
public interface UsermessageView extends IView {
    void showUserInfo(UsermessageBean data);
}
