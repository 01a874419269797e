package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.LoginCode;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 登录 - 模型
 */
public interface LoginModel2 extends IModel {
    /**
     * Returns LoginCode directly, not inside a BaseResponse like changePassword.
     */
    Observable<LoginCode> requestLoginCode(Map map);

    Observable<BaseResponse> changePassword(Map map);
}
