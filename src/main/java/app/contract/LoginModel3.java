package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.LoginCode;
import com.jalrirex.kxx.mvp.model.entity.UserSaveBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 登录接口
 */
public interface LoginModel3 extends com.jess.arms.mvp.IModel {
    /**
     * Unlike getJwtToken, the URL is passed in and the result is not BaseResponse-wrapped.
     */
    Observable<LoginCode> getLoginCodeWithCookie(String cookie, Map params);

    Observable<BaseResponse<UserSaveBean>> getJwtToken(Map params);
}
