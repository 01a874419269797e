/*
 * One call that posts a raw Map body and returns only an untyped BaseResponse envelope.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface PostModel extends IModel {
    Observable<BaseResponse> postAction(Map body);
}
