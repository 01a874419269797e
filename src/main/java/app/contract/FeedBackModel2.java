/*
 * Declares the feedback submit request.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 意见反馈 - 模型.
 */
public interface FeedBackModel2 extends IModel {
    /**
     * Raw BaseResponse, the same type FeedBackView.showSubmitResult takes.
     */
    Observable<BaseResponse> submitFeedback(Map map);
}
