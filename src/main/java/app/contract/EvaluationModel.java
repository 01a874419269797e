/*
 * Fetches an EvaluationListBean from a raw Map body through an Observable that does no work until
 * subscribed.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.EvaluationListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface EvaluationModel extends IModel {
    Observable<BaseResponse<EvaluationListBean>> loadEvaluationList(Map body);
}
