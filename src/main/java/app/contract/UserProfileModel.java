/*
 * Handles the user profile: loadMySelf takes no arguments, updateUserInfo sends a Map body, and
 * uploadAvatar sends one OkHttp multipart part, each returning an Observable of BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

public interface UserProfileModel extends IModel {
    Observable<BaseResponse<GetMySelf>> loadMySelf();

    Observable<BaseResponse<Object>> updateUserInfo(Map body);

    Observable<BaseResponse> uploadAvatar(MultipartBody.Part file);
}
