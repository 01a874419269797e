/*
 * Receives both UserInfoModel results still wrapped in BaseResponse, so the implementer sees the
 * full response, not just its payload.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

/**
 * 用户信息 - 视图
 */
public interface UserInfoView extends IView {
    void showUserInfo(BaseResponse<GetMySelf> result);

    void showInviteInfo(BaseResponse<XyYqmBean> result);
}
