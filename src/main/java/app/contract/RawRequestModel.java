/*
 * Sends a raw Map body and yields a BaseResponse whose payload is typed only as Object.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface RawRequestModel extends IModel {
    Observable<BaseResponse<Object>> sendPostRequest(Map body);
}
