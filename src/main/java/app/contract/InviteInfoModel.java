/*
 * Loads invite info with no arguments, as an Observable of BaseResponse that carries an
 * InviteInfoBean.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;

import io.reactivex.Observable;

public interface InviteInfoModel extends IModel {
    Observable<BaseResponse<InviteInfoBean>> loadInviteInfo();
}
