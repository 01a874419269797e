/*
 * Loads a list of PhoneListBean with no arguments, as an Observable that wraps BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PhoneListBean;

import io.reactivex.Observable;

import java.util.List;

public interface PhoneListModel extends IModel {
    Observable<BaseResponse<List<PhoneListBean>>> loadPhoneList();
}
