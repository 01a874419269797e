/*
 * Loads a list of UserInfoBean with no input, and submits a raw Map body to get a SignatureBean
 * back. Both results arrive wrapped in BaseResponse inside an Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.SignatureBean;
import com.jalrirex.kxx.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface UserInfoModel2 extends IModel {
    Observable<BaseResponse<List<UserInfoBean>>> loadUserInfoList();

    Observable<BaseResponse<SignatureBean>> submitSignature(Map body);
}
