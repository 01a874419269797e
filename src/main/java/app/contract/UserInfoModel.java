/*
 * Declares two parameterless calls, one for GetMySelf data and one for invite-code data, which
 * JdModel also fetches with the same signature.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import io.reactivex.Observable;

/**
 * 用户信息 - 模型
 */
public interface UserInfoModel extends IModel {
    Observable<BaseResponse<GetMySelf>> fetchUserInfo();

    Observable<BaseResponse<XyYqmBean>> fetchInviteCode();
}
