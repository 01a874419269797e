package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 意见反馈 - 模型.
 */
public interface FeedBackModel2 extends IModel {
    Observable<BaseResponse> submitFeedback(Map map);

    /** The presenter's name for submitFeedback. */
    default Observable<BaseResponse> submitFeedBack(Map map) {
        return submitFeedback(map);
    }
}
