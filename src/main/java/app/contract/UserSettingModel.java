/*
 * Settings calls that return untyped BaseResponse Observables: one takes no arguments, the other a
 * boolean flag.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface UserSettingModel extends IModel {
    Observable<BaseResponse> writeOffUser();

    Observable<BaseResponse> updatePersonalized(boolean flag);
}
