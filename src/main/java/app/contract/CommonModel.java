/*
 * Single model call that sends a raw Map body and gets back only a BaseResponse envelope with no
 * typed payload.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface CommonModel extends IModel  {
    Observable<BaseResponse> updateMemberRemark(Map body);


}
