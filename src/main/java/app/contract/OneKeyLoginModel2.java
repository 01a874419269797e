/*
 * Declares the one-key login request.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.UserSaveBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 一键登录 - 模型: trades the carrier token for the user.
 */
public interface OneKeyLoginModel2 extends IModel {
    /**
     * Fields go in a raw Map; the UserSaveBean payload is what OneKeyLoginView.postUserResult
     * takes.
     */
    Observable<BaseResponse<UserSaveBean>> oneKeyLogin(Map map);
}
